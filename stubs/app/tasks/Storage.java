// Stand-in for the tasks library's success listener: receives the task's result.
package app.tasks;

public interface Storage {
    void storeAndSend(Object result);
}
