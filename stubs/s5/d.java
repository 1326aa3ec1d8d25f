// Stand-in for Google's task completion listener: told when a task is done.
package s5;

public interface d {
    void c(i_2 task);
}
