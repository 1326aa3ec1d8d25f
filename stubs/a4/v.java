// Stand-in for the transport's Transport implementation: takes each event sent for upload.
package a4;

public final class v implements x3.f_2 {
    /**
     * Events are dropped here; the library's transport schedules them for upload.
     */
    public void a(x3.a_2<?> event) {
    }
}
