package app.chat;

/**
 * Forwards a task's string result to the callback.
 */
public final class TaskResultListener implements v4.c_2 {
    public final q7.f_2 callback;

    public TaskResultListener(q7.f_2 callback) {
        this.callback = callback;
    }

    @Override // v4.c_2
    public final void c(v4.n_2 task) {
        h7.j_2.e(task, "task");
        // The result is read only from a successful task: a failed one throws on it.
        String result = task.i() ? (String) task.g() : null;
        // The callback receives null whenever the result is null or task.i() is false.
        this.callback.n(result);
    }
}
