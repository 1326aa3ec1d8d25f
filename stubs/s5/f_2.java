// Stand-in for Google's task success listener: handed the task's result.
package s5;

public interface f_2 {
    void c(Object result);
}
