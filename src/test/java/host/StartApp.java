package host;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the stand-in server and the app from its launcher (or the
 * screen named by -Dstart.screen, an Activity class or an ARouter path, with -Dstart.extras),
 * taps the texts named by -Dstart.tap one after another, lets the screen settle, prints the
 * activity shown and its visible views, and writes a PNG screenshot (-Dstart.png).
 * Not a test: surefire runs it only when asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = AppHost.pointAppAtStandInServer();
        System.out.println("stand-in server: " + url);
        Application app = RuntimeEnvironment.getApplication();
        AppHost host = new AppHost();
        String screen = System.getProperty("start.screen", "").trim();
        String[] extras = System.getProperty("start.extras", "").trim().isEmpty()
                ? new String[0] : System.getProperty("start.extras").split(";");
        if (screen.isEmpty()) {
            host.launchLauncher();
        } else if (screen.startsWith("/")) {
            Postcard card = ARouter.getInstance().build(screen);
            for (String e : extras) putExtra(card, e);
            card.navigation(app);
        } else {
            Intent intent = new Intent().setClassName(app, screen);
            for (String e : extras) putExtra(intent, e);
            host.launch(intent);
        }
        long wait = Long.getLong("start.wait", 3000L);
        host.settle(wait);
        for (String text : System.getProperty("start.tap", "").split(",")) {
            if (text.trim().isEmpty()) continue;
            if (!host.tap(text.trim())) {
                System.out.println("nothing on screen says \"" + text.trim() + "\"");
                break;
            }
            host.settle(wait);
        }
        System.out.print(host.describe());
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        host.screenshot(png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** key=value (text), key:int=1, key:long=1, key:bool=true. */
    private static void putExtra(Object target, String spec) {
        int eq = spec.indexOf('=');
        String key = spec.substring(0, eq).trim(), value = spec.substring(eq + 1).trim(), type = "";
        int colon = key.indexOf(':');
        if (colon > 0) {
            type = key.substring(colon + 1);
            key = key.substring(0, colon);
        }
        if (target instanceof Postcard) {
            Postcard card = (Postcard) target;
            switch (type) {
                case "int": card.withInt(key, Integer.parseInt(value)); break;
                case "long": card.withLong(key, Long.parseLong(value)); break;
                case "bool": card.withBoolean(key, Boolean.parseBoolean(value)); break;
                default: card.withString(key, value);
            }
        } else {
            Intent intent = (Intent) target;
            switch (type) {
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                default: intent.putExtra(key, value);
            }
        }
    }
}
