package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application: sets up utilcode's application context, which the app's helpers use. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any utilcode helper needs the application context.
        Utils.init(this);
    }
}
