/*
 * Waits for the WebView's page to finish loading, then turns the page and the supplied images into
 * screen-sized pixel sources and runs RainbowVideo over them, ending the JVM afterwards. System
 * first reads the primary screen's visual bounds, applies the full-screen flag, titles the stage
 * with the browser's location and allocates two screen-sized writable buffers. All later work sits
 * in a listener on the load worker's state: clicks on the stage are blocked while a load runs, and
 * on success every image is rendered through a fitted ImageView snapshot before RainbowVideo is
 * built and its videoRunner called.
 */
package daldaLin;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.ListChangeListener;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollBar;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

public class RainbowSystem
{
    /**
     * Screen sizes used below are read again from the primary screen's visual bounds rather than
     * taken from SecondScreen.
     */
    public static void System(final Stage SecondaryStage, Image[] SecondaryBasisImage, Image[] SecondaryBackgroundBasisImage, WebEngine SecondBrowserEngine, WebView SecondBrowser, StackPane SecondStackPaneForBasis, StackPane SecondStackPaneForBackground, Scene SecondScene, Screen SecondScreen, double SecondFRateDivisor, int BasisImageViewIndex, Label SecondStateLabel, File SecondFile, boolean SecondaryIsFullScreened, Image SecondaryBackupWorkAroundImage, Parent SecondaryRoot)
    {
        System.out.println("Got To The Top Of Worker");

        boolean isFullScreened = true;

        isFullScreened = SecondaryIsFullScreened;

        System.out.println("Got In Worker Past Full Screening");

        Screen screen = javafx.stage.Screen.getPrimary();
        javafx.geometry.Rectangle2D bounds = screen.getVisualBounds();

        System.out.println(bounds);

        // Dimension stores ints, so fractional bounds are truncated, e.g. a width of 1919.5
        // becomes 1919; Dim is the same object under a second name and sizes every buffer and
        // fitted view below.
        java.awt.Dimension dimension = new java.awt.Dimension((int) bounds.getWidth(), (int) bounds.getHeight());
        java.awt.Dimension Dim = dimension;

        try
        {
            Thread.sleep(2000);
        }
        catch (InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }

        SecondaryStage.setFullScreen(isFullScreened);
        // The title is the engine's location read once at this moment, so it does not follow later
        // navigation.
        SecondaryStage.setTitle(SecondBrowser.getEngine().getLocation());
        SecondStateLabel.setText("Finish!");

        try
        {
            Thread.sleep(500);
        }
        catch (InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }

        // Outside full-screen mode the browser is laid out at its preferred size and then forced
        // to 666 by 888 pixels.
        if (!isFullScreened)
        {
            SecondBrowser.autosize();
            SecondBrowser.resize(666, 888);
        }

        javafx.scene.SnapshotParameters sP = new javafx.scene.SnapshotParameters();
        // Both buffers are created once, captured by the listener and handed to RainbowVideo; the
        // first also supplies the PixelWriter PW.
        final javafx.scene.image.WritableImage secondaryBufferPicture = new WritableImage(Dim.width, Dim.height);
        final javafx.scene.image.WritableImage secondaryBufferPictureForBrowserTransitionImage = new WritableImage(Dim.width, Dim.height);

        SecondaryStage.show();
        SecondBrowser.autosize();
        System.out.println("Got To Main Listener");
        // Runs on each state change of the load worker; only SUCCEEDED does the rendering work.
        SecondBrowserEngine.getLoadWorker().stateProperty().addListener(new ChangeListener<Object>() {

            // A single instance is kept so that removeEventHandler finds the same object that
            // addEventHandler registered.
            private final EventHandler<MouseEvent> clickBlocker = new EventHandler<MouseEvent>()
            {
                public void handle(MouseEvent event)
                {
                    event.consume();
                }
            };

            public void changed(ObservableValue<?> observable, Object oldValue, Object newValue)
            {
                // Clicks are blocked only while the state is RUNNING; any other state, including
                // SUCCEEDED, FAILED and CANCELLED, removes the handler again.
                if (newValue == Worker.State.RUNNING)
                {
                    SecondaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED, clickBlocker);
                }
                else
                {
                    SecondaryStage.removeEventHandler(MouseEvent.MOUSE_CLICKED, clickBlocker);
                }

                System.out.println("oldValue: " + oldValue);
                System.out.println("newValue: " + newValue);
                if (newValue == Worker.State.SUCCEEDED) {
                    System.out.println("Worker State:" + Worker.State.values());
                    System.out.println("Worked Till After Here");
                    SecondStackPaneForBasis.getChildren().add(SecondBrowser);
                    SecondStackPaneForBackground.getChildren().add(SecondBrowser);
                    SecondaryStage.show();

                    System.out.println("Worked Till After 1.5");

                    System.out.println("Worked Till After 1.6");

                    System.out.println("Worked Till After 1.7");

                    System.out.println("Worked Till After 1.8");

                    SecondaryStage.show();
                    System.out.println("Got Stopped Up Show Command In");


                    // Width and height of the first background image as downloaded, before any
                    // scaling; they go to RainbowVideo alongside the scaled copies.
                    double secondaryBackgroundBasisImageWidth = SecondaryBackgroundBasisImage[0].getWidth();
                    double secondaryBackgroundBasisImageHeight = SecondaryBackgroundBasisImage[0].getHeight();

                    javafx.scene.image.ImageView currentBrowserImageView = new javafx.scene.image.ImageView();
                    javafx.scene.image.ImageView currentTransitionBrowserImageView = new javafx.scene.image.ImageView();
                    javafx.scene.image.ImageView backupWorkAroundImageView = new javafx.scene.image.ImageView();
                    javafx.scene.image.ImageView[] BasisImageView = new javafx.scene.image.ImageView[4];
                    javafx.scene.image.ImageView[] BackgroundBasisImageView = new javafx.scene.image.ImageView[4];

                    // Scroll bars present now are hidden before the page is captured so they stay
                    // out of the snapshot; the list listener further down hides ones added later.
                    for (Node bar : SecondBrowser.lookupAll(".scroll-bar"))
                    {
                        bar.setVisible(false);
                    }

                    // The first snapshot is the browser at its own size. The view stretches it to
                    // Dim, ignoring aspect ratio because preserveRatio is off by default, and
                    // snapshotting the view yields a new image of exactly Dim's size, e.g.
                    // 1366x768 becomes 1920x1040. Passing null makes each snapshot allocate a
                    // fresh image.
                    currentBrowserImageView.setImage(SecondBrowser.snapshot(sP, null));
                    currentBrowserImageView.autosize();
                    currentBrowserImageView.setFitWidth(Dim.getWidth());
                    currentBrowserImageView.setFitHeight(Dim.getHeight());

                    javafx.scene.image.Image currentBrowserImage = currentBrowserImageView.snapshot(sP, null);
                    javafx.scene.image.PixelReader currentBrowserImagePixelReader = currentBrowserImage.getPixelReader();

                    // The extra image goes through the same fit-and-snapshot step, so its pixel
                    // reader covers the same width and height as the page image.
                    backupWorkAroundImageView.setImage(SecondaryBackupWorkAroundImage);
                    backupWorkAroundImageView.autosize();
                    backupWorkAroundImageView.setFitWidth(Dim.getWidth());
                    backupWorkAroundImageView.setFitHeight(Dim.getHeight());

                    javafx.scene.image.Image BackupWorkAroundImage = backupWorkAroundImageView.snapshot(sP, null);
                    javafx.scene.image.PixelReader backupWorkAroundImagePixelReader = BackupWorkAroundImage.getPixelReader();

                    // Fixed at 4, matching the four-entry arrays built in RainbowSetup, so every
                    // pair from index 0 to 3 gets scaled.
                    int basisesLoaded = 4;

                    javafx.scene.image.Image[] BackgroundBasisImage = new javafx.scene.image.Image[basisesLoaded];
                    javafx.scene.image.Image[] BasisImage = new javafx.scene.image.Image[basisesLoaded];
                    javafx.scene.image.PixelReader[] BackgroundBasisImagePixelReader = new javafx.scene.image.PixelReader[basisesLoaded];
                    javafx.scene.image.PixelReader[] BasisImagePixelReader = new javafx.scene.image.PixelReader[basisesLoaded];

                    if (basisesLoaded > 1)
                    {
                        // Each pass fills one slot of the view, image and reader arrays for both
                        // the background and the basis image, so all of these arrays line up by
                        // index.
                        for (int basisIndex = 0; basisIndex < basisesLoaded; basisIndex++)
                        {
                            BackgroundBasisImageView[basisIndex] = new javafx.scene.image.ImageView();
                            BackgroundBasisImageView[basisIndex].setImage(SecondaryBackgroundBasisImage[basisIndex]);
                            BackgroundBasisImageView[basisIndex].autosize();
                            BackgroundBasisImageView[basisIndex].setFitWidth(Dim.getWidth());
                            BackgroundBasisImageView[basisIndex].setFitHeight(Dim.getHeight());
                            BackgroundBasisImage[basisIndex] = BackgroundBasisImageView[basisIndex].snapshot(sP, null);
                            BackgroundBasisImagePixelReader[basisIndex] = BackgroundBasisImage[basisIndex].getPixelReader();

                            BasisImageView[basisIndex] = new javafx.scene.image.ImageView();
                            BasisImageView[basisIndex].setImage(SecondaryBasisImage[basisIndex]);
                            BasisImageView[basisIndex].autosize();
                            BasisImageView[basisIndex].setFitWidth(Dim.getWidth());
                            BasisImageView[basisIndex].setFitHeight(Dim.getHeight());
                            BasisImage[basisIndex] = BasisImageView[basisIndex].snapshot(sP, null);
                            BasisImagePixelReader[basisIndex] = BasisImage[basisIndex].getPixelReader();
                        }
                    }
                    else
                    {
                        BackgroundBasisImageView[0] = new javafx.scene.image.ImageView();
                        BackgroundBasisImageView[0].setImage(SecondaryBackgroundBasisImage[BasisImageViewIndex]);
                        BackgroundBasisImageView[0].autosize();
                        BackgroundBasisImageView[0].setFitWidth(Dim.getWidth());
                        BackgroundBasisImageView[0].setFitHeight(Dim.getHeight());
                        BackgroundBasisImage[0] = BackgroundBasisImageView[0].snapshot(sP, null);
                        BackgroundBasisImagePixelReader[0] = BackgroundBasisImage[0].getPixelReader();

                        BasisImageView[0] = new javafx.scene.image.ImageView();
                        BasisImageView[0].setImage(SecondaryBasisImage[BasisImageViewIndex]);
                        BasisImageView[0].autosize();
                        BasisImageView[0].setFitWidth(Dim.getWidth());
                        BasisImageView[0].setFitHeight(Dim.getHeight());
                        BasisImage[0] = BasisImageView[0].snapshot(sP, null);
                        BasisImagePixelReader[0] = BasisImage[0].getPixelReader();
                    }
                    System.out.println("Worked Till After Here 2");

                    // Both names refer to the buffers allocated in System, so pixels written
                    // through PW land in secondaryBufferPicture, which RainbowVideo also receives
                    // separately.
                    javafx.scene.image.WritableImage currentBrowserWritableImage = secondaryBufferPicture;
                    javafx.scene.image.WritableImage currentBrowserWritableImageTransition = secondaryBufferPictureForBrowserTransitionImage;

                    javafx.scene.image.PixelWriter PW = currentBrowserWritableImage.getPixelWriter();

                    // Nodes added to the browser's children and its current scroll bars are
                    // searched. Any scroll bar found is hidden, whatever its orientation.
                    SecondBrowser.getChildrenUnmodifiable().addListener(new ListChangeListener<Node>()
                    {
                        @Override
                        public void onChanged(ListChangeListener.Change<? extends Node> pChange)
                        {
                            // Using a set means a node added in several sub-changes is handled
                            // only once.
                            Set<Node> changedNodes = new HashSet<>();
                            // next() must be called before getAddedSubList() for each sub-change.
                            while (pChange.next())
                            {
                                changedNodes.addAll(pChange.getAddedSubList());
                            }
                            changedNodes.addAll(SecondBrowser.lookupAll(".scroll-bar"));

                            for (Node node : changedNodes)
                            {
                                // lookup returns the node itself when it carries the style class,
                                // otherwise its first matching descendant, otherwise null, which
                                // the instanceof test rejects.
                                if (node.lookup(".scroll-bar") instanceof ScrollBar)
                                {
                                    final ScrollBar bar = (ScrollBar) node.lookup(".scroll-bar");
                                    if (bar.getOrientation().equals(Orientation.VERTICAL))
                                    {
                                        bar.setVisible(false);
                                    }
                                    else if (bar.getOrientation().equals(Orientation.HORIZONTAL))
                                    {
                                        bar.setVisible(false);
                                    }
                                }
                            }
                        }
                    });

                    // Handed to RainbowVideo unchanged as the scroll-frame count.
                    double numberOfScrollFrames = 9999;

                    // Fixed at 1920 by 1080 whatever the real screen size; Math.round leaves these
                    // whole numbers unchanged.
                    java.awt.Dimension HalfedDim = new java.awt.Dimension();
                    HalfedDim.width = Math.round(1920);
                    HalfedDim.height = Math.round(1080);

                    // The diagonal by Pythagoras: the square root of 1920 squared plus 1080
                    // squared, i.e. of 4,852,800, is about 2202.9.
                    double halfSreenDiagionalLength = Math.pow((Math.pow(HalfedDim.getWidth(), 2) + Math.pow(HalfedDim.getHeight(), 2)), 0.5);

                    // Pi times that diagonal, about 6920.7, is handed to RainbowVideo as
                    // fullAngleForUHD.
                    double fullAngleForUHD = Math.PI * halfSreenDiagionalLength;

                    // Starts as null and is handed both to RainbowVideo and to closeQuietly in the
                    // finally block below.
                    SeekableByteChannel SecondaryVideoOut = null;

                    // Receives every scaled image, pixel reader, view and buffer built above,
                    // together with the frame-rate divisor, basis index, full angle and
                    // scroll-frame count.
                    RainbowVideo rainbowVideo = new RainbowVideo(SecondaryStage, BasisImage, BackgroundBasisImage, currentBrowserImage, BackupWorkAroundImage, SecondBrowserEngine, SecondBrowser, SecondStackPaneForBasis,
                            SecondStackPaneForBackground, SecondScene, SecondScreen, SecondStateLabel, SecondFile, SecondaryVideoOut, currentBrowserWritableImage, secondaryBufferPicture, currentBrowserWritableImageTransition,
                            currentBrowserImagePixelReader, backupWorkAroundImagePixelReader, BackgroundBasisImagePixelReader, BasisImagePixelReader, PW, currentBrowserImageView, currentTransitionBrowserImageView, backupWorkAroundImageView, BackgroundBasisImageView,
                            BasisImageView, SecondaryIsFullScreened, SecondFRateDivisor, BasisImageViewIndex, 0.0, fullAngleForUHD, secondaryBackgroundBasisImageWidth, secondaryBackgroundBasisImageHeight, numberOfScrollFrames, SecondaryRoot);
                    // Index errors from videoRunner are printed and swallowed so that System.exit
                    // still runs; any other exception skips the exit but still passes through
                    // finally.
                    try
                    {
                        rainbowVideo.videoRunner();
                    }
                    catch (IndexOutOfBoundsException ex)
                    {
                        System.err.println("IndexOutOfBoundsException: " + ex.getMessage());
                    }
                    finally
                    {
                        NIOUtils.closeQuietly(SecondaryVideoOut);
                    }

                    // Ends the JVM, and with it the stage, once a successful load has been
                    // processed.
                    System.exit(0);
                }
            }
        });
    }
}
