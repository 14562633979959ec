/*
 * Sets up a maximized, full-screen JavaFX stage sized to the primary screen's visual bounds, then
 * passes it to RainbowSystem.System along with the images and layout panes built here. Setup runs
 * in a fixed order: it sets the title and icon, may show a save dialog, then sizes the stage with
 * timed pauses between show calls. Next it adds an Alt+Enter full-screen toggle and runs a browser
 * session that loads a page, saves a screenshot to disk and reads it back as an Image. The driver
 * is quit in a finally block before the hand-off. The only field is rainbowSystem, used at the end
 * of Setup.
 */
package daldaLin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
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
import javafx.scene.paint.Color;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.swing.JFileChooser;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.firefox.FirefoxDriver;

public class RainbowSetup {

	RainbowSystem rainbowSystem = new RainbowSystem();
	
	/**
	 * Sleeps on the calling thread for 12688 ms in total (200 + 150 + 500 + 2780 + 250 + 350 +
	 * 8458). IOException from the screenshot copy or stream reaches the caller after the driver
	 * quits.
	 */
	public void Setup(Stage primaryStage, Parent primaryRoot) throws Exception, IOException
	{
		
		System.out.println("Got To Setup");

		// Queues a 2689 ms pause to run later on the JavaFX application thread. This method
		// continues at once, but that thread stays busy for the pause once the task runs.
		Platform.runLater(() -> {
			try {
				Thread.sleep(2689);
			} catch (InterruptedException e1) {
				System.out.println("Interrupted.");
			}
		});


		// These three values go unchanged to RainbowSystem.System, and fRateDivisor also decides
		// below whether the save dialog opens.
		double fRateDivisor = 1.0;

		int basisImageViewIndex = 3;

		int framesPerSecond = 25;


		primaryStage.setTitle("www.prism-studio.example");
		Image iconImage = new Image("http://www.media-host.example/Pictures/PentagramRainbow.png");
		primaryStage.getIcons().add(iconImage);

		
		boolean primaryIsFullScreened = true;

		JFileChooser jFileChooser = new JFileChooser();

		// The dialog opens only for a divisor of at least 6.0, so with 1.0 set above this branch
		// is skipped.
		if(fRateDivisor >= 6.0)
		{
			String path = "C:\\TestVideo.mp4";

			File selectedFile = new File(path);
			// Preselects the default output file in the save dialog
			jFileChooser.setSelectedFile(selectedFile);
		
			int returnValue = jFileChooser.showSaveDialog(null);
			if (returnValue == JFileChooser.APPROVE_OPTION) {
			    // Get the selected file
			    selectedFile = jFileChooser.getSelectedFile();
			    System.out.println(selectedFile.getName());
			    System.out.println(selectedFile.getPath());
			}
		}

		// Both maximized and full-screen are requested before the first show, and the pause and
		// second show come before isFullScreen is read back.
		primaryStage.setMaximized(primaryIsFullScreened);
		primaryStage.setFullScreen(primaryIsFullScreened);
		primaryStage.show();


		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		primaryStage.show();

		// Replaces the requested flag with the stage's actual state, which is the value handed to
		// RainbowSystem.
		primaryIsFullScreened = primaryStage.isFullScreen();

		Screen primaryScreen = Screen.getPrimary();
		Rectangle2D primaryBounds = primaryScreen.getVisualBounds();
		System.out.println(primaryBounds);

		// The bounds object provides the screen area minus the area used by the taskbar.

		KeyCodeCombination fullScreenedKeyCodeCombination = new KeyCodeCombination(KeyCode.ENTER, KeyCombination.ALT_DOWN);

		primaryStage.setFullScreenExitHint("Alt-Enter To Toggle Full-Screened Mode");
		primaryStage.setFullScreenExitKeyCombination(fullScreenedKeyCodeCombination);

		// Setting width, height, min and max all to the visual bounds pins the stage size. For
		// example, a 1920x1080 screen with a 40 px taskbar gives 1920x1040, and
		// setResizable(false) then blocks user resizing.
		primaryStage.setWidth(primaryBounds.getWidth());
		primaryStage.setHeight(primaryBounds.getHeight());

		primaryStage.setMaxWidth(primaryBounds.getWidth());
		primaryStage.setMaxHeight(primaryBounds.getHeight());
		primaryStage.setMinWidth(primaryBounds.getWidth());
		primaryStage.setMinHeight(primaryBounds.getHeight());

		primaryStage.setResizable(false);

		primaryStage.setFullScreen(true);

		try {
			Thread.sleep(150);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		primaryStage.show();

		// Adds the ALT + ENTER FullScreen mode toggle.
		primaryStage.addEventHandler(KeyEvent.KEY_PRESSED, event -> {
			// Modifiers left unspecified in a KeyCodeCombination must be up, so Shift+Alt+Enter
			// does not match and does not toggle.
			if (fullScreenedKeyCodeCombination.match(event))
				primaryStage.setFullScreen(!primaryStage.isFullScreen());
		});

		StackPane primaryStackPaneForBasis = new StackPane();
		StackPane primaryStackPaneForBackground = new StackPane();
		StackPane primaryStackPaneForBrowser = new StackPane();

		// All three panes start at the same visual-bounds size.
		primaryStackPaneForBasis.setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());
		primaryStackPaneForBackground.setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());
		primaryStackPaneForBrowser.setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());

		Scene primaryScene = new Scene(primaryRoot);

		Label stateLabel = new Label();

		System.out.println("Got To Browser Initialization");

		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		// The driver is created before the try so the finally block can quit it whether page
		// loading, the screenshot or image reading fails.
		WebDriver driver = new FirefoxDriver();
		Image[] origionalBasisImage;
		Image[] backgroundBasisImage;
		Image firstChromeScreenShot;
		try {

		driver.get("http://www.media-host.example/School/%7bFwa%7dFreeWorldAllianceWebRingFreeWareStatusDeclaration.html");

		driver.manage().window().fullscreen();

		try {
			Thread.sleep(2780);
		} catch (InterruptedException eChrome) {
			System.out.println("Interrupted.");
		}

		// Captures the loaded page to a file used as the start-up backdrop.
		try {
			File f = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			// The same literal path is read back below, so the saved file and the loaded Image are
			// one file. Only FileNotFoundException is caught here, so other IOExceptions from the
			// copy leave Setup.
			File destinationFile = new File("C:\\\\chromeScreenShot.png");
			FileUtils.copyFile(f, destinationFile);
			System.out.println("Screenshot saved successfully: " + destinationFile.getAbsolutePath());
		} catch (FileNotFoundException eChromeScreenShot1) {
			eChromeScreenShot1.printStackTrace();
		}

		// This and the next two pauses add up to 9058 ms (250 + 350 + 8458) before the basis
		// images load.
		try {
			Thread.sleep(250);
		} catch (InterruptedException eChrome) {
			System.out.println("Interrupted.");
		}	

		try {
			Thread.sleep(350);
		} catch (InterruptedException eChrome) {
			System.out.println("Interrupted.");
		}	

		try {
			Thread.sleep(8458);
		} catch (InterruptedException eChrome) {
			System.out.println("Interrupted.");
		}	


		System.out.println("Got Past WebEngine Load");


		// The two arrays are filled in parallel with four images each, so indices 0 to 3 are
		// valid, and index 0 loads the same picture in both.
		origionalBasisImage = new Image[4];
		origionalBasisImage[0] = new Image("http://www.media-host.example/Pictures/BuddhismTemplateHD.png");
		origionalBasisImage[1] = new Image("http://www.media-host.example/Pictures/SciMagOrderMagiEliteFullHD.png");
		origionalBasisImage[2] = new Image("http://www.media-host.example/Pictures/FwaLogoBasisImage.png");
		origionalBasisImage[3] = new Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoBasisImage.png");


		backgroundBasisImage = new Image[4];
		backgroundBasisImage[0] = new Image("http://www.media-host.example/Pictures/BuddhismTemplateHD.png");
		backgroundBasisImage[1] = new Image("http://www.media-host.example/Pictures/SciMagOrderMagiEliteBasisBackgroundFullHD.png");
		backgroundBasisImage[2] = new Image("http://www.media-host.example/Pictures/FwaLogoBasisBackground.png");
		backgroundBasisImage[3] = new Image("http://www.media-host.example/Pictures/FwaUHDFlagLogoBasisBackground.png");


		// Sets a transparent fill and a viewport at the screen's visual-bounds size.
		SnapshotParameters params = new SnapshotParameters();
		params.setFill(Color.TRANSPARENT);
		params.setViewport(new Rectangle2D(0, 0, primaryBounds.getWidth(), primaryBounds.getHeight()));


		FileInputStream inputForScreenShot = null;

		inputForScreenShot = new FileInputStream("C:\\\\chromeScreenShot.png");


		// The Image constructor reads the stream fully while it is built, so closing the stream
		// right after is enough.
		firstChromeScreenShot = new Image(inputForScreenShot);
		inputForScreenShot.close();
		} finally {
		driver.quit();
		}

		System.out.println("Got To Worker");

		try {
			// Only IndexOutOfBoundsException from the hand-off is caught and logged to stderr,
			// after which Setup returns normally.
			rainbowSystem.System(primaryStage, backgroundBasisImage, origionalBasisImage, primaryStackPaneForBackground, primaryStackPaneForBasis, primaryStackPaneForBrowser, primaryScene, primaryScreen, fRateDivisor, framesPerSecond, basisImageViewIndex, stateLabel, jFileChooser.getSelectedFile(), primaryIsFullScreened, firstChromeScreenShot, primaryRoot);
		} catch (IndexOutOfBoundsException e) 
		{
			System.err.println("IndexOutOfBoundsException: " + e.getMessage());
		}
	}
}
