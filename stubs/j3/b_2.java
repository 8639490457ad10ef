// Stand-in for security-crypto's androidx.security.crypto.EncryptedSharedPreferences (obfuscated j3.b_2): a is
// create(context, masterKey). The encrypted store needs a device keystore, which the host lacks, so this hands back
// ordinary SharedPreferences of the secure store's own file ("valvoza.session.secure"; the file name is fixed in
// the obfuscated create and not visible in the code).
package j3;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    private b_2() {
    }

    public static SharedPreferences a(Context context, Object masterKey) {
        return context.getSharedPreferences("valvoza.session.secure", 0);
    }
}
