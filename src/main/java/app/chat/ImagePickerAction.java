package app.chat;

public final class ImagePickerAction implements g7.a_2 {
    public final int variant;
    public final d.m_2 launcher;

    public ImagePickerAction(d.m_2 launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object d() {
        int tmp = this.variant;
        if (tmp != 0) {
            if (tmp != 1) {
                if (tmp != 2) {
                    String[] mimeTypes = {"*/*"};// default
                    this.launcher.N(mimeTypes);
                    return u6.k_2.a;
                } else {
                    String[] mimeTypes = {"*/*"};
                    this.launcher.N(mimeTypes);
                    return u6.k_2.a;
                }
            } else {
                String[] mimeTypes = {"image/*"};
                this.launcher.N(mimeTypes);
                return u6.k_2.a;
            }
        }
            String[] mimeTypes = {"image/*"};
            this.launcher.N(mimeTypes);
            return u6.k_2.a;
    }
}
