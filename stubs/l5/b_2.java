// Stand-in for the sp / size / icon helpers R8 merged at l5.b_2: v(int) and u(double) = sp (a TextUnit packed as
// Compose packs it), b = Size(width, height), q (CheckCircle) and t (Settings) icons; b is also the cached
// KeyboardArrowDown vector. The same name is OkHttp's okhttp3.RequestBody in UriStreamSource: a real RequestBody whose
// N(sink) is writeTo (through the n8.j_2 sink stand-in), k() contentLength and l() contentType (z7.n_2).
package l5;

public abstract class b_2 extends okhttp3.RequestBody {
    public static d1.f_2 b;
    private static d1.f_2 check, settings;

    /** Int.sp */
    public static long v(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Double.sp */
    public static long u(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** Size(width, height) packed */
    public static long b(float width, float height) {
        return y0.c_2.pack(width, height);
    }

    /** Icons.Filled.CheckCircle */
    public static d1.f_2 q() {
        return check != null ? check : (check = new d1.f_2("Filled.CheckCircle"));
    }

    /** Icons.Filled.Settings */
    public static d1.f_2 t() {
        return settings != null ? settings : (settings = new d1.f_2("Filled.Settings"));
    }

    /** writeTo(sink) */
    public abstract void N(n8.j_2 sink);

    /** contentLength() */
    public abstract long k();

    /** contentType() */
    public abstract z7.n_2 l();

    @Override
    public okhttp3.MediaType contentType() {
        z7.n_2 type = l();
        return type != null ? type.real : null;
    }

    @Override
    public long contentLength() {
        return k();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) {
        N(new n8.j_2(sink));
    }
}
