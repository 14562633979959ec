/*
 * Prepares every image buffer a RainbowVideo needs, then hands them over and runs it. System
 * snapshots the workaround image and each background/basis image, resized to the primary screen's
 * visual bounds, so every PixelReader addresses the same width-by-height grid. It then creates the
 * writable output buffer and its PixelWriter, and derives an angle constant from a fixed 1920x1080
 * diagonal. Finally it passes everything positionally to the RainbowVideo constructor and calls
 * videoRunner. After that run it terminates the JVM.
 */
package daldaLin;

import java.awt.Dimension;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.stage.Screen;
import javafx.stage.Stage;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

/**
 * Runs the methods necessary to create the structures needed to create video, but not the Video itself.
 */
public class RainbowSystem {

    /**
     * Assigned only inside System, right before videoRunner is called on it.
     */
    RainbowVideo rainbowVideo;
    RainbowPattern2Ddiagnostics rainbowPattern2Ddiagnostics;


    /**
     * Activates the videoRunner() method in the RainbowVideo class to create the video.
     *
     * @throws Exception
     */
    public void System(Stage SecondaryStage,
                       Image[] SecondaryBackgroundBasisImage,
                       Image[] SecondaryBasisImage,
                       StackPane SecondStackPaneForBackground,
                       StackPane SecondStackPaneForBasis,
                       StackPane SecondStackPaneForBrowser,
                       Scene SecondScene,
                       Screen SecondScreen,
                       double SecondFRateDivisor,
                       int FramesPerSecond,
                       int BasisImageViewIndex,
                       Label SecondStateLabel,
                       File SecondFile,
                       boolean SecondaryIsFullScreened,
                       Image SecondaryBackUpWorkAroundImage,
                       Parent SecondaryRoot) throws Exception, IOException, FileNotFoundException {

        System.out.println("Got To The Top Of Worker");
        System.out.println("Got In Worker Past Full Screening");

        // Pauses the FX application thread for a moment.
        Platform.runLater(() -> {
            try {
                // This sleep runs later on the FX thread; runLater returns at once, so the code
                // below does not wait for it.
                Thread.sleep(2689);
            } catch (InterruptedException e) {
                System.out.println("Interrupted.");
            }
        });

        // The size comes from the primary screen's visual bounds, which exclude system taskbars
        // and menu bars, not from the SecondScreen parameter.
        Screen screen = Screen.getPrimary();
        Rectangle2D bounds = screen.getVisualBounds();
        System.out.println(bounds);
        // Casting truncates the bounds, so a width of 1919.6 becomes 1919; this integer size is
        // used for every buffer and snapshot below.
        Dimension Dim = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());

        // Unlike the runLater sleeps, this and the later 200 ms sleep block the thread that called
        // System itself.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            System.out.println("Interrupted.");
        }

        // Applies the caller's full-screen flag before the stage is shown.
        SecondaryStage.setFullScreen(SecondaryIsFullScreened);

        SecondStateLabel.setText("Finish!");

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            System.out.println("Interrupted.");
        }

        // One default SnapshotParameters instance is reused for all snapshots.
        javafx.scene.SnapshotParameters sP = new javafx.scene.SnapshotParameters();
        // Every snapshot below is fitted to this same screen size and rendered into its own
        // buffer of that size.
        WritableImage secondaryBufferPicture = new WritableImage(Dim.width, Dim.height);
        SecondaryStage.show();

        // These come from the first original background image before any rescaling, so they hold
        // the source size, not the screen size; the array must have at least one element.
        double secondaryBackgroundBasisImageWidth = SecondaryBackgroundBasisImage[0].getWidth();
        double secondaryBackgroundBasisImageHeight = SecondaryBackgroundBasisImage[0].getHeight();
        ImageView secondaryBackUpWorkAroundImageView = new ImageView();
        // Sized 4 to match the four slots filled by the loop below.
        ImageView secondaryBasisImageView[] = new ImageView[4];
        ImageView secondaryBackgroundBasisImageView[] = new ImageView[4];
        secondaryBackUpWorkAroundImageView.setImage(SecondaryBackUpWorkAroundImage);
        secondaryBackUpWorkAroundImageView.autosize();
        secondaryBackUpWorkAroundImageView.setFitWidth(Dim.getWidth());
        secondaryBackUpWorkAroundImageView.setFitHeight(Dim.getHeight());
        // Rendering the fitted view yields a copy scaled to Dim, so its reader uses screen
        // coordinates like the basis readers.
        Image secondaryBackUpWorkAroundImage = secondaryBackUpWorkAroundImageView.snapshot(sP, new WritableImage(Dim.width, Dim.height));
        javafx.scene.image.PixelReader secondaryBackUpworkaroundimagePR =
                secondaryBackUpWorkAroundImage.getPixelReader();

        /**
         * Multiple Basis Images Handler
         */
        int basisesLoaded = 4;
        Image secondaryBackgroundBasisImage[] = new Image[basisesLoaded];
        Image secondaryBasisImage[] = new Image[basisesLoaded];
        PixelReader secondarybackgroundbasisimagePR[] = new PixelReader[basisesLoaded];
        PixelReader secondarybasisimagePR[] = new PixelReader[basisesLoaded];
        // With four slots, the loop reads indices 0 to 3 of both input arrays, so each must hold
        // at least four images or an ArrayIndexOutOfBoundsException is thrown.
        if (basisesLoaded > 1) {
            for (int i = 0; i < basisesLoaded; i++) {
                secondaryBackgroundBasisImageView[i] = new ImageView();
                secondaryBackgroundBasisImageView[i].setImage(SecondaryBackgroundBasisImage[i]);
                secondaryBackgroundBasisImageView[i].autosize();
                secondaryBackgroundBasisImageView[i].setFitWidth(Dim.getWidth());
                secondaryBackgroundBasisImageView[i].setFitHeight(Dim.getHeight());
                // Each view is fitted to Dim before its snapshot, so background image i and basis
                // image i end up with identical dimensions.
                secondaryBackgroundBasisImage[i] = secondaryBackgroundBasisImageView[i].snapshot(sP, new WritableImage(Dim.width, Dim.height));
                secondarybackgroundbasisimagePR[i] = secondaryBackgroundBasisImage[i].getPixelReader();
                secondaryBasisImageView[i] = new ImageView();
                secondaryBasisImageView[i].setImage(SecondaryBasisImage[i]);
                secondaryBasisImageView[i].autosize();
                secondaryBasisImageView[i].setFitWidth(Dim.getWidth());
                secondaryBasisImageView[i].setFitHeight(Dim.getHeight());
                secondaryBasisImage[i] = secondaryBasisImageView[i].snapshot(sP, new WritableImage(Dim.width, Dim.height));
                secondarybasisimagePR[i] = secondaryBasisImage[i].getPixelReader();
            }
        } else {
            // This branch keeps one pair, chosen by BasisImageViewIndex, and stores it in slot 0.
            secondaryBackgroundBasisImageView[0] = new ImageView();
            secondaryBackgroundBasisImageView[0].setImage(SecondaryBackgroundBasisImage[BasisImageViewIndex]);
            secondaryBackgroundBasisImageView[0].autosize();
            secondaryBackgroundBasisImageView[0].setFitWidth(Dim.getWidth());
            secondaryBackgroundBasisImageView[0].setFitHeight(Dim.getHeight());
            secondaryBackgroundBasisImage[0] = secondaryBackgroundBasisImageView[0].snapshot(sP,
                    new WritableImage(Dim.width, Dim.height));
            secondarybackgroundbasisimagePR[0] = secondaryBackgroundBasisImage[0].getPixelReader();
            secondaryBasisImageView[0] = new ImageView();
            secondaryBasisImageView[0].setImage(SecondaryBasisImage[BasisImageViewIndex]);
            secondaryBasisImageView[0].autosize();
            secondaryBasisImageView[0].setFitWidth(Dim.getWidth());
            secondaryBasisImageView[0].setFitHeight(Dim.getHeight());
            secondaryBasisImage[0] = secondaryBasisImageView[0].snapshot(sP, new WritableImage(Dim.width, Dim.height));
            secondarybasisimagePR[0] = secondaryBasisImage[0].getPixelReader();
        }

        System.out.println("Worked Till After Here 2");
        // This is the same object as secondaryBufferPicture, so pixels written through secondaryPW
        // are visible through both references handed to RainbowVideo.
        WritableImage secondaryWritableImage = secondaryBufferPicture;
        PixelWriter secondaryPW = secondaryWritableImage.getPixelWriter();
        // Passed unchanged to RainbowVideo as the number of scroll frames.
        double secondaryNumberOfScrollFrames = 9999;
        java.awt.Dimension HalfedDim = new java.awt.Dimension();
        // Fixed at 1920x1080 whatever the actual screen size; Math.round on these int literals
        // returns them unchanged.
        HalfedDim.width = Math.round(1920);
        HalfedDim.height = Math.round(1080);
        // sqrt(1920^2 + 1080^2) = sqrt(4852800), about 2202.9.
        double halfSreenDiagionalLength = Math.pow(Math.pow(HalfedDim.getWidth(), 2) + Math.pow(HalfedDim.getHeight(), 2), .5);
        // π times the diagonal, about 6920.6, passed to RainbowVideo as fullAngleForUHD.
        double fullAngleForUHD = Math.PI * (halfSreenDiagionalLength);

        // Queues a second 2689 ms sleep on the FX thread; as before, this method continues without
        // waiting for it.
        Platform.runLater(() -> {
            try {
                Thread.sleep(2689);
            } catch (InterruptedException e) {
                System.out.println("Interrupted.");
            }
        });

        // The channel is still null when passed in, and the same local reference is what the
        // finally block closes.
        SeekableByteChannel SecondaryVideoOut = null;
        // Arguments are positional, so their order must match the RainbowVideo constructor
        // exactly.
        rainbowVideo = new RainbowVideo(
                SecondaryStage,
                secondaryBackgroundBasisImage,
                secondaryBasisImage,
                secondaryBackUpWorkAroundImage,
                SecondStackPaneForBackground,
                SecondStackPaneForBasis,
                SecondStackPaneForBrowser,
                SecondScene,
                SecondScreen,
                SecondStateLabel,
                SecondFile,
                SecondaryVideoOut,
                secondaryWritableImage,
                secondaryBufferPicture,
                secondaryBackUpworkaroundimagePR,
                secondarybackgroundbasisimagePR,
                secondarybasisimagePR,
                secondaryPW,
                secondaryBackUpWorkAroundImageView,
                secondaryBackgroundBasisImageView,
                secondaryBasisImageView,
                SecondaryIsFullScreened,
                SecondFRateDivisor,
                FramesPerSecond,
                BasisImageViewIndex,
                0,
                fullAngleForUHD,
                secondaryBackgroundBasisImageWidth,
                secondaryBackgroundBasisImageHeight,
                secondaryNumberOfScrollFrames,
                SecondaryRoot
        );
        // Only IndexOutOfBoundsException is caught and logged; any other exception runs the
        // finally block and then propagates out of System.
        try {
            rainbowVideo.videoRunner();
        } catch (java.lang.IndexOutOfBoundsException e) {
            System.err.println("IndexOutOfBoundsException: " + e.getMessage());
        } finally {
            NIOUtils.closeQuietly(SecondaryVideoOut);
        }
        // Reached after a normal run or a caught index exception, and ends the whole JVM rather
        // than returning to the caller.
        System.exit(0);
    }
}
