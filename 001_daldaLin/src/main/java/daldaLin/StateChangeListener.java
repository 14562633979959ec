/*
 * Reacts to the web engine's load state. On the first state change of any kind it attaches a click
 * handler to the stage, and when a load succeeds it puts the browser into the stack pane and turns
 * the browser and three supplied images into screen-sized readable snapshots. Each source is drawn
 * in an ImageView fitted to Dim and then snapshotted, which yields pixel readers and writers that
 * are handed, together with the shared buffers, to a RainbowVideo. Runner on that object does the
 * remaining work, after which the process exits. Every input arrives through the constructor from
 * RainbowSystem and is held in a final field.
 */
package daldaLin;

import java.awt.Dimension;
import java.io.File;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import org.jcodec.common.io.SeekableByteChannel;

/**
 * RainbowSystem registers instances on the load worker's state property, so changed runs once for
 * each transition of that state.
 */
class StateChangeListener implements ChangeListener<Object> {
    private final Stage SecondaryStage;
    private final StackPane SecondStackPane;
    private final WebView SecondBrowser;
    private final Image SecondaryBackgroundBasisImage;
    private final SnapshotParameters sP;
    private final WritableImage secondaryBufferPicture;
    private final Dimension Dim;
    private final Image SecondaryBackupWorkAroundImage;
    private final Image SecondaryBasisImage;
    private final WritableImage secondaryBufferPictureForBrowser;
    private final WritableImage secondaryBufferPictureForBrowserTransitionImage;
    private final Screen SecondScreen;
    private final WebEngine SecondBrowserEngine;
    private final Scene SecondScene;
    private final Label SecondStateLabel;
    private final File SecondFile;
    private final File SecondJavaScriptFile;
    private final File SecondXSliderFile;
    private final Thread SecondaryThread;
    private final boolean SecondaryIsFullScreened;
    private final double SecondFRateDivisor;
    private final Parent  SecondaryRoot;
    private boolean clickHandlerAdded;

    /**
     * Arguments map onto the fields by position: image is the background basis, image1 the shared
     * browser buffer, image2 the workaround image, image3 the basis image, and image4 and image5
     * the two further buffers. file, file1 and file2 become SecondFile, SecondJavaScriptFile and
     * SecondXSliderFile. The call in RainbowSystem passes them in exactly this order.
     */
    StateChangeListener(Stage stage, StackPane pane, WebView view, Image image, SnapshotParameters parameters, WritableImage image1, Dimension dimension, Image image2, Image image3, WritableImage image4, WritableImage image5, Screen screen, WebEngine engine, Scene scene, Label label, File file, File file1, File file2, Thread thread, boolean z, double d, Parent parent) {

        SecondaryStage=stage;
        SecondStackPane = pane;
        SecondBrowser=view;
        SecondaryBackgroundBasisImage=image;
        sP=parameters;
        secondaryBufferPicture=image1;
        Dim=dimension;
        SecondaryBackupWorkAroundImage=image2;
        SecondaryBasisImage = image3;
        secondaryBufferPictureForBrowser= image4;
        secondaryBufferPictureForBrowserTransitionImage = image5;
        SecondScreen=screen;
        SecondBrowserEngine=engine;
        SecondScene=scene;
        SecondStateLabel=label;
        SecondFile=file;
        SecondJavaScriptFile=file1;
        SecondXSliderFile=file2;
        SecondaryThread=thread;
        SecondaryIsFullScreened=z;
        SecondFRateDivisor=d;
        SecondaryRoot=parent;
    }

    public void changed(ObservableValue observable, Object oldValue, Object newValue) {

        // This runs on every state change, so the click handler is added only on the first call.
        // A single load passes through several states.
        if (!clickHandlerAdded) {
            clickHandlerAdded = true;
            SecondaryStage.addEventHandler(
                    MouseEvent.MOUSE_CLICKED, new StateChangeClickHandler(this)
            );
        }

        System.out.println("oldValue: " + oldValue);
        System.out.println("newValue: " + newValue);

        // Other states only print their old and new values. The rendering path starts only when a
        // load reaches SUCCEEDED, and the identity comparison is reliable because the states are
        // enum constants.
        if (newValue == Worker.State.SUCCEEDED) {

            System.out.println("Worker State:" + Worker.State.values());
            System.out.println("Worked Till After Here");

            // A pass that reaches the end of this branch exits the process, so no later SUCCEEDED
            // is handled after it and the browser is not added to the pane a second time.
            SecondStackPane.getChildren().add(SecondBrowser);

            SecondaryStage.show();

            System.out.println("Worked Till After 1.5");

            System.out.println("Worked Till After 1.6");

            System.out.println("Worked Till After 1.7");

            System.out.println("Worked Till After 1.8");

            SecondaryStage.show();

            System.out.println("Got Stopped Up Show Command In");

            // These are the pixel sizes of the original background image, taken before it is
            // fitted to Dim, and RainbowVideo receives them alongside the fitted snapshot.
            double secondaryBackgroundBasisImageWidth = SecondaryBackgroundBasisImage.getWidth();
            double secondaryBackgroundBasisImageHeight = SecondaryBackgroundBasisImage.getHeight();

            Image secondaryCurrentBrowserImage;

            ImageView secondaryCurrentBrowserImageView = new ImageView();
            ImageView secondaryCurrentTransitionBrowserImageView = new ImageView();
            ImageView secondaryBackupWorkAroundImageView = new ImageView();
            ImageView secondaryBasisImageView = new ImageView();
            ImageView secondaryBackgroundBasisImageView = new ImageView();

            PixelReader secondarycurrentbrowserimagePR;
            PixelReader secondarybrowsertransitionimagePR;
            PixelReader secondarybackupworkaroundimagePR;
            PixelReader secondarybackgroundbasisimagePR;
            PixelReader secondarybasisimagePR;

            // Each source is shown in a view fitted to the screen size and snapshotted to get a readable image
            secondaryCurrentBrowserImageView.setImage(SecondBrowser.snapshot(sP, secondaryBufferPicture));
            secondaryCurrentBrowserImageView.autosize();
            secondaryCurrentBrowserImageView.setFitWidth(Dim.getWidth());
            secondaryCurrentBrowserImageView.setFitHeight(Dim.getHeight());
            // The browser snapshots target secondaryBufferPicture. The fitted views are
            // snapshotted into new images, so each of these images keeps its own pixels.
            secondaryCurrentBrowserImage = secondaryCurrentBrowserImageView.snapshot(sP, null);
            secondarycurrentbrowserimagePR = secondaryCurrentBrowserImage.getPixelReader();
            // This second browser snapshot also targets secondaryBufferPicture, which JavaFX
            // writes into when it is large enough. The image shown by the first view can therefore
            // hold these newer pixels, but secondaryCurrentBrowserImage was already copied out by
            // the earlier fitted snapshot.
            secondaryCurrentTransitionBrowserImageView.setImage(SecondBrowser.snapshot(sP, secondaryBufferPicture));
            secondaryCurrentTransitionBrowserImageView.autosize();
            secondaryCurrentTransitionBrowserImageView.setFitWidth(Dim.getWidth());
            secondaryCurrentTransitionBrowserImageView.setFitHeight(Dim.getHeight());
            // Only this transition copy gets a PixelWriter of its own, so edits through
            // secondarybrowsertransitionPW change this copy and not the browser buffer.
            WritableImage secondaryWritableImageForBrowser = secondaryCurrentTransitionBrowserImageView.snapshot(sP,
                    null
            );
            secondarybrowsertransitionimagePR = secondaryWritableImageForBrowser.getPixelReader();
            PixelWriter secondarybrowsertransitionPW = secondaryWritableImageForBrowser.getPixelWriter();

            secondaryBackupWorkAroundImageView.setImage(SecondaryBackupWorkAroundImage);
            secondaryBackupWorkAroundImageView.autosize();
            secondaryBackupWorkAroundImageView.setFitWidth(Dim.getWidth());
            secondaryBackupWorkAroundImageView.setFitHeight(Dim.getHeight());
            // From here the lowercase locals are the fitted screen-sized copies, and the fields
            // spelled the same apart from the first letter still hold the originals, so a
            // one-letter slip swaps them.
            Image secondaryBackupWorkAroundImage = secondaryBackupWorkAroundImageView.snapshot(sP, null);
            secondarybackupworkaroundimagePR = secondaryBackupWorkAroundImage.getPixelReader();

            secondaryBackgroundBasisImageView.setImage(SecondaryBackgroundBasisImage);
            secondaryBackgroundBasisImageView.autosize();
            secondaryBackgroundBasisImageView.setFitWidth(Dim.getWidth());
            secondaryBackgroundBasisImageView.setFitHeight(Dim.getHeight());
            Image secondaryBackgroundBasisImage = secondaryBackgroundBasisImageView.snapshot(sP, null);
            secondarybackgroundbasisimagePR = secondaryBackgroundBasisImage.getPixelReader();

            secondaryBasisImageView.setImage(SecondaryBasisImage);
            secondaryBasisImageView.autosize();
            secondaryBasisImageView.setFitWidth(Dim.getWidth());
            secondaryBasisImageView.setFitHeight(Dim.getHeight());
            Image secondaryBasisImage = secondaryBasisImageView.snapshot(sP, null);
            secondarybasisimagePR = secondaryBasisImage.getPixelReader();

            System.out.println("Worked Till After Here 2");

            // These three locals are references to the constructor's buffers, not copies, so
            // secondaryPW writes straight into secondaryBufferPicture, the same image the browser
            // snapshots target.
            WritableImage secondaryWritableImage = secondaryBufferPicture;
            WritableImage secondaryBufferPictureForBrowserImage = secondaryBufferPictureForBrowser;
            WritableImage secondaryBufferPictureForWritableBrowserImage = secondaryBufferPictureForBrowserTransitionImage;
            PixelWriter secondaryPW = secondaryWritableImage.getPixelWriter();
            PixelWriter secondaryPWForWritableBrowserImage = secondaryWritableImage.getPixelWriter();

            // Hide the browser's scroll bars whenever its children change
            SecondBrowser.getChildrenUnmodifiable().addListener(new ScrollBarHider(this, SecondBrowser));

            double SecondaryNumberOfScrollFrames = 9999;

            new ColorSlider(new double[]{0, 0, 0});
            new Diagnostics(SecondScreen.getBounds());
            new RainbowSoftColor(new double[]{0, 0, 0, 1});
            new RainbowPattern2D(new double[]{0, 0, 0, 1});
            new RainbowSoft2D(new double[]{0, 0, 0, 1});
            new TransparencySlider(new double[]{0, 0, 0, 1});
            new RainbowSoftColor(new double[]{0, 0, 0, 1});
            Color tempFXColor = Color.BLACK;
            new TransparencySlider(new double[]{193, 0, 0, 1});
            new TransparencySlider(new double[]{0, 0, 192, 1});

            String typeOfDisplay = "FullDisplay";

            Color.color(0, 1, 0, 1);

            double colorDifference = 164;

            ColorTooSimilar colorTooSimilar = new ColorTooSimilar();

            int numberOfColorsInTheRainbow = 7;
            int x = 0;
            int y = 0;
            double xSlider = 0;

            // Half of a UHD (3840x2160) screen
            Dimension HalfedDim = new Dimension();
            // Math.round of these float constants returns exactly 1920 and 1080, so HalfedDim
            // stays fixed whatever the real screen size in Dim is.
            HalfedDim.width = Math.round(1920f);
            HalfedDim.height = Math.round(1080f);

            // Diagonal by Pythagoras: sqrt(1920² + 1080²) = sqrt(4,852,800), about 2202.9 pixels.
            double halfSreenDiagionalLength = Math.pow(
                    Math.pow(HalfedDim.getWidth(), 2) +
                            Math.pow(HalfedDim.getHeight(), 2), .5);

            // Pi times that diagonal, about 6920.6, is passed to RainbowVideo next to a literal 0.
            double fullAngleForUHD = Math.PI * halfSreenDiagionalLength;

            // RainbowVideo receives a null channel from here.
            SeekableByteChannel SecondaryVideoOut = null;

            // The argument order must match the RainbowVideo constructor exactly. Many neighbours
            // share a type (Image, PixelReader, ImageView, double), so a swap would still compile
            // and pass the wrong image.
            RainbowVideo rainbowVideo = new RainbowVideo(SecondaryStage, secondaryBasisImage,
                    secondaryBackgroundBasisImage,
                    secondaryCurrentBrowserImage, secondaryBackupWorkAroundImage,
                    SecondBrowserEngine,
                    SecondBrowser, SecondStackPane, SecondScene, SecondScreen,
                    SecondStateLabel, SecondFile, SecondJavaScriptFile, SecondXSliderFile, SecondaryThread,
                    SecondaryVideoOut, secondaryWritableImage, secondaryBufferPicture, secondaryWritableImageForBrowser,
                    secondaryBufferPictureForWritableBrowserImage, secondarycurrentbrowserimagePR,
                    secondarybrowsertransitionimagePR, secondarybackupworkaroundimagePR, secondarybackgroundbasisimagePR,
                    secondarybasisimagePR,  secondaryPW,
                    secondarybrowsertransitionPW, secondaryCurrentBrowserImageView,
                    secondaryCurrentTransitionBrowserImageView, secondaryBackupWorkAroundImageView ,
                    secondaryBackgroundBasisImageView, secondaryBasisImageView,
                    SecondaryIsFullScreened, SecondFRateDivisor, 0, fullAngleForUHD,
                    secondaryBackgroundBasisImageWidth, secondaryBackgroundBasisImageHeight,
                    SecondaryNumberOfScrollFrames, SecondaryRoot);

            try {
                // Only IndexOutOfBoundsException is caught and logged, so any other exception from
                // Runner leaves changed before System.exit is reached.
                rainbowVideo.Runner();
            } catch (IndexOutOfBoundsException e) {
                System.err.println("IndexOutOfBoundsException: " + e.getMessage());
            }
            // The JVM ends with status 0 once Runner returns or fails with an index error, so no
            // further load states are processed.
            System.exit(0);
        }
    }
}
