// Stand-in for kotlinx.coroutines' StandaloneCoroutine (obfuscated q7.m1_2): the Job that launch (q7.x_2.p) returns.
package q7;

import kotlinx.coroutines.Job;

public final class m1_2 extends g1_2 {
    public m1_2(Job job) {
        super(job);
    }
}
