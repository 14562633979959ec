/*
 * Prepares a stage and web view, then leaves the image work to a load-state listener. System reads
 * the primary screen's visual bounds, pauses, applies the full-screen flag, titles the stage and
 * sizes the browser. It then allocates three screen-sized image buffers, shows the stage and
 * registers a StateChangeListener that carries the buffers and every received object, so rendering
 * starts only when the engine's load worker changes state.
 */
package daldaLin;

import java.awt.Dimension;
import java.io.File;

import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class RainbowSystem {

    public static void System(
            Stage SecondaryStage,
            Image SecondaryBasisImage,
            Image SecondaryBackgroundBasisImage,
            WebEngine SecondBrowserEngine,
            WebView SecondBrowser,
            StackPane SecondStackPane,
            Scene SecondScene,
            Screen SecondScreen,
            double SecondFRateDivisor,
            Label SecondStateLabel,
            File SecondFile,
            File SecondJavaScriptFile,
            File SecondXSliderFile,
            Thread SecondaryThread,
            boolean SecondaryIsFullScreened,
            Image SecondaryBackupWorkAroundImage,
            Parent SecondaryRoot) {

        System.out.println("Got To The Top Of Worker");

        System.out.println("Got In Worker Past Full Screening");
        // Bounds come from the primary screen, not from the SecondScreen argument, which is only
        // passed on to the listener.
        Screen screen = Screen.getPrimary();
        Rectangle2D bounds = screen.getVisualBounds();
        System.out.println(bounds);
        // The casts truncate fractional bounds, so a visual width of 1919.5 becomes 1919; these
        // integers size every buffer below and the fit size the listener uses.
        Dimension dimension = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());
        Dimension Dim = dimension;

        try {
            // An interrupt only prints a message, and the method goes on with the remaining steps
            // either way.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            System.out.println("Interrupted.");
        }

        SecondaryStage.setFullScreen(SecondaryIsFullScreened);

        // The title is the location held by the browser's own engine at this moment, read through
        // SecondBrowser rather than SecondBrowserEngine.
        SecondaryStage.setTitle(SecondBrowser.getEngine().getLocation());
        SecondStateLabel.setText("Finish!");

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            System.out.println("Interrupted.");
        }

        if (!SecondaryIsFullScreened) {
            SecondBrowser.autosize();
            // A windowed browser gets a fixed 666 by 888 size after autosize, while in full-screen
            // mode its size is left to layout.
            SecondBrowser.resize(666, 888);
        }

        // Buffers sized to the visible screen area, shared by the snapshots taken once the page has loaded
        SnapshotParameters sP = new SnapshotParameters();
        WritableImage secondaryBufferPicture = new WritableImage(Dim.width, Dim.height);
        WritableImage secondaryBufferPictureForBrowser = new WritableImage(Dim.width, Dim.height);
        WritableImage secondaryBufferPictureForBrowserTransitionImage = new WritableImage(Dim.width, Dim.height);

        SecondaryStage.show();
        SecondBrowser.autosize();

        System.out.println("Got To Main Listener");
        // The listener sees only state changes that happen after this registration, and it does
        // all of the snapshot and rendering work.
        SecondBrowserEngine.getLoadWorker().stateProperty().addListener(
                new StateChangeListener(SecondaryStage, SecondStackPane, SecondBrowser,
                        SecondaryBackgroundBasisImage,
                        sP, secondaryBufferPicture,
                        Dim,
                        SecondaryBackupWorkAroundImage,
                        SecondaryBasisImage,
                        secondaryBufferPictureForBrowser,
                        secondaryBufferPictureForBrowserTransitionImage, SecondScreen,
                        SecondBrowserEngine, SecondScene,
                        SecondStateLabel, SecondFile, SecondJavaScriptFile,
                        SecondXSliderFile, SecondaryThread,
                        SecondaryIsFullScreened, SecondFRateDivisor, SecondaryRoot)
        );
    }

}
