// Stand-in for androidx.core's NotificationCompat.MessagingStyle.Message (obfuscated o2.u_2): text, time, sender.
package o2;

public final class u_2 {
    public final CharSequence a;
    public final long b;
    public final n0_2 c;

    public u_2(CharSequence text, long timestamp, n0_2 person) {
        this.a = text;
        this.b = timestamp;
        this.c = person;
    }
}
