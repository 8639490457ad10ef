// Stand-in for OkHttp's okhttp3.MultipartBody.Builder (obfuscated x4.l_2): d setType, a adds the file part
// (form field "file" with the given file name), c build. Hands on to the real builder.
package x4;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class l_2 {
    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    public l_2 d(z7.n_2 type) {
        builder.setType(type.real);
        return this;
    }

    public l_2 a(String fileName, RequestBody body) {
        builder.addFormDataPart("file", fileName, body);
        return this;
    }

    public z7.p_2 c() {
        return new z7.p_2(builder.build());
    }
}
