// Stand-in for the support library's class.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
