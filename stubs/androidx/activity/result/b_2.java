// Stand-in for androidx's ActivityResultCallback: receives the result of a launched activity.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
