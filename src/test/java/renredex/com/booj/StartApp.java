/*
 * Starts the app through its launcher path in Robolectric, waits until the map holds markers,
 * optionally renders the window to a PNG, and prints how far the app got. Ui.startMain passes the
 * splash and waits for the first listings; the marker wait then covers the map placing those
 * results. The picture is drawn only when Robolectric's graphics mode is NATIVE. The printed
 * report reads state from MainActivity, the SearchHandler singleton and the backend held by
 * TestApp.
 */
package renredex.com.booj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.search.SearchHandler;

/**
 * Starts the app from its launcher against the stand-in backend and shows where it got (README,
 * "Start the app"). Its name keeps it out of the test run. The picture needs Robolectric's native
 * graphics, chosen on the command line (-Drobolectric.graphicsMode=NATIVE) where they exist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity main = Ui.startMain();
        SearchHandler search = SearchHandler.getInstance();
        // Non-empty markers mean the map has placed results that startMain already waited for;
        // waitUntil gives up after 15 seconds.
        Ui.waitUntil("markers", () -> !main.getGoogleMap().getMarkers().isEmpty());
        String shown = "not drawn (Robolectric's native graphics are off)";
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            View screen = main.getWindow().getDecorView();
            // Sized from the decor view's laid-out size; ARGB_8888 keeps full colour and alpha for
            // the PNG.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality argument of 100 has no effect for PNG, which is lossless.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shown = png.getAbsolutePath() + " (" + picture.getWidth() + "x" + picture.getHeight() + ")";
        }
        System.out.println("Reached:  " + main.getClass().getName() + " (backend " + TestApp.backend.getBaseUrl() + ")");
        System.out.println("Toolbar:  " + main.getSupportActionBar().getTitle() + " / search box: "
                + main.binding.toolbarMain.searchTv.getHint());
        // getSizeOfListings counts the listings the app holds, getNumberOfResults the count
        // reported as found, so the two can differ.
        System.out.println("Listings: " + search.getSizeOfListings() + " shown of " + search.getNumberOfResults()
                + " found, " + main.getGoogleMap().getMarkers().size() + " markers on the map");
        System.out.println("Screen:   " + shown);
    }
}
