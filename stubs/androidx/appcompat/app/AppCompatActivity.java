// Stand-in for androidx's AppCompatActivity: the activity base of every screen.
package androidx.appcompat.app;

public class AppCompatActivity extends c_2 {
}
