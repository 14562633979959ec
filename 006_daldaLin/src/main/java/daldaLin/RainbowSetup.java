/*
 * Prepares a full-screen JavaFX stage pinned to the primary screen's usable area, creates a
 * WebView and starts a page load, downloads four pairs of basis and background images plus one
 * extra image, then hands all of it to RainbowSystem.System. Setup first sets the title, icon and
 * Alt+Enter full-screen toggle, shows the stage and fixes its size, and only then builds the
 * browser and images. The page load is queued with Platform.runLater. If Setup runs on the JavaFX
 * thread, that load starts only after Setup returns, by which time RainbowSystem has attached its
 * load-state listener.
 */
package daldaLin;

import java.io.File;
import java.io.IOException;

import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class RainbowSetup
{
    /**
     * primaryRoot becomes the root of a new Scene that is passed on; this method does not set it
     * as the stage's scene.
     */
    static void Setup(final Stage primaryStage, Parent primaryRoot) throws Exception, IOException
    {
        System.out.println("Got To Setup");

        // Passed to RainbowSystem and RainbowVideo as the frame-rate divisor, and also decides
        // whether the save dialog below opens (6 or more).
        final double fRateDivisor = (double)(1);
        final int BasisImageViewIndex = 2;

        primaryStage.setTitle("www.prism-works.example");

        Image iconImage = new Image("http://www.media-host.example/Pictures/PentagramRainbow.png");
        primaryStage.getIcons().add(iconImage);

        // Starts true so the stage is both maximised and full-screen; it is later overwritten with
        // the state the stage actually reports.
        boolean primaryIsFullScreened = true;



        // The chooser is created whatever the divisor, because its selected file is passed to
        // RainbowSystem as the output file; that file is null when nothing was selected.
        javax.swing.JFileChooser jFileChooser = new javax.swing.JFileChooser();
        File selectedFile;
        String path;
        File file;
        if (fRateDivisor >= 6)
        {
            path = "C:\\TestVideo.mp4";
            file = new java.io.File(path);

            jFileChooser.setSelectedFile(file);//Sets selected File.
            // With a null parent the modal dialog is not tied to any window and blocks until
            // closed; only APPROVE_OPTION reads the chosen file back.
            int returnValue = jFileChooser.showSaveDialog(null);
            if (returnValue == javax.swing.JFileChooser.APPROVE_OPTION)
            {
                selectedFile = jFileChooser.getSelectedFile();//Gets selected File.
                System.out.println(selectedFile.getName());//Prints selected file onto console as a test.
                System.out.println(selectedFile.getPath());//Prints selected file onto console as a test.
            }
        }


        primaryStage.setMaximized(primaryIsFullScreened);
        primaryStage.setFullScreen(primaryIsFullScreened);
        primaryStage.show();
        try
        {
            Thread.sleep(1000);
        }
        catch(InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }
        primaryStage.show();
        // The stage's reported full-screen state, not the earlier request, is what gets handed on
        // to RainbowSystem.
        primaryIsFullScreened = primaryStage.isFullScreen();
        Screen primaryScreen = javafx.stage.Screen.getPrimary();
        // Visual bounds leave out areas such as a taskbar, so every size below is the usable
        // desktop area, e.g. 1920x1040 on a 1920x1080 screen with a 40-pixel taskbar.
        javafx.geometry.Rectangle2D primaryBounds = primaryScreen.getVisualBounds();
        System.out.println(primaryBounds);


        // Alt+Enter has two roles: it is the stage's key for leaving full-screen mode and, through
        // the handler below, a toggle that can also re-enter it.
        final KeyCodeCombination fullScreenedKeyCodeCombination = new KeyCodeCombination(KeyCode.ENTER, KeyCombination.ALT_DOWN);

        primaryStage.setFullScreenExitHint("Alt-Enter To Toggle Full-Screened Mode");
        primaryStage.setFullScreenExitKeyCombination(fullScreenedKeyCodeCombination);

        // Equal min, max and current sizes plus disabled resizing pin the window to the usable
        // screen area whenever it is not full-screen.
        primaryStage.setWidth(primaryBounds.getWidth());
        primaryStage.setHeight(primaryBounds.getHeight());
        primaryStage.setMaxWidth(primaryBounds.getWidth());
        primaryStage.setMaxHeight(primaryBounds.getHeight());
        primaryStage.setMinWidth(primaryBounds.getWidth());
        primaryStage.setMinHeight(primaryBounds.getHeight());
        primaryStage.setResizable(false);
        primaryStage.setFullScreen(true);

        try
        {
            Thread.sleep(250);
        }
        catch(InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }

        primaryStage.show();


        // Registered on the stage, so key presses bubble up to it unless a node consumes them
        // first; each match flips full-screen mode.
        primaryStage.addEventHandler(KeyEvent.KEY_PRESSED, new EventHandler<KeyEvent>()
        {
            public void handle(KeyEvent event)
            {
                if(fullScreenedKeyCodeCombination.match(event))
                {
                    primaryStage.setFullScreen(!primaryStage.isFullScreen());
                }
            }
        });

        // Both panes are sized to the screen; RainbowSystem adds the browser to them once the page
        // has finished loading.
        StackPane primaryStackPaneForBasis = new StackPane();
        StackPane primaryStackPaneForBackground = new StackPane();

        primaryStackPaneForBasis.setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());
        primaryStackPaneForBackground.setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());

        // JavaFX rejects a root that already belongs to another scene, so primaryRoot must be free
        // at this point.
        Scene primaryScene = new Scene(primaryRoot);

        final Label stateLabel = new Label();

        System.out.println("Got To Browser Initialization");

        WebView browser = new WebView();

        // setPrefSize guides later layout while resize applies the size at once, so the WebView
        // has screen dimensions before any layout pass.
        browser.setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());
        browser.resize(primaryBounds.getWidth(), primaryBounds.getHeight());
        try
        {
            Thread.sleep(1500);
        }
        catch (InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }

        final WebEngine webEngine = browser.getEngine();
        try
        {
            Thread.sleep(750);
        }
        catch (InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }
        webEngine.reload();
        try
        {
            Thread.sleep(450);
        }
        catch (InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }
        // The load is queued for the JavaFX thread instead of being started directly here.
        Platform.runLater(() -> webEngine.load("http://www.media-host.example/KeyToBuddhismForProduction.html"));
        webEngine.reload();
        try
        {
            Thread.sleep(858);
        }
        catch (InterruptedException ex)
        {
            System.out.println("Interrupted.");
        }

        System.out.println("Got Past WebEngine Load");

        // Each index from 0 to 3 pairs with backgroundBasisImage at the same index; RainbowSystem
        // scales every pair to the screen size. These constructors load synchronously, so a failed
        // download shows up as an image flagged with an error, not as an exception.
        Image[] origionalBasisImage = new Image[4];
        origionalBasisImage[0] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/BuddhismTemplateHD.png");
        origionalBasisImage[1] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/SciMagOrderMagiEliteFullHD.png");
        origionalBasisImage[2] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/FwaLogoBasisImage.png");
        origionalBasisImage[3] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoBasisImage.png");

        final Image[] backgroundBasisImage = new Image[4];
        backgroundBasisImage[0] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/BuddhismTemplateHD.png");
        backgroundBasisImage[1] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/SciMagOrderMagiEliteBasisBackgroundFullHD.png");
        backgroundBasisImage[2] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/FwaLogoBasisBackground.png");
        backgroundBasisImage[3] = new javafx.scene.image.Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoBasisBackground.png");

        SnapshotParameters params = new SnapshotParameters();
        params.setFill(javafx.scene.paint.Color.TRANSPARENT);
        params.setViewport(new javafx.geometry.Rectangle2D(0, 0, primaryBounds.getWidth(), primaryBounds.getHeight()));

        // RainbowSystem stretches this extra image to the screen and gives RainbowVideo its own
        // pixel reader for it.
        Image firstBackupWorkAroundImage = new Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoText.png");

        System.out.println("Got To Worker");
        try
        {
            // The basis index is passed as the literal 2. Only exceptions thrown while System
            // itself runs reach this catch; the video work happens later inside a load-state
            // listener.
            RainbowSystem.System(primaryStage, origionalBasisImage, backgroundBasisImage, webEngine, browser, primaryStackPaneForBasis, primaryStackPaneForBackground, primaryScene, primaryScreen, fRateDivisor, 2, stateLabel, jFileChooser.getSelectedFile(), primaryIsFullScreened, firstBackupWorkAroundImage, primaryRoot);
        }
        catch (IndexOutOfBoundsException ex)
        {
            System.err.println("IndexOutOfBoundsException: " + ex.getMessage());
        }
    }
}
