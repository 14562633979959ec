/*
 * Sets up the primary stage, builds a web view and basis images, asks the user for an output file
 * and then hands all of it to RainbowSystem.System. The order matters: the save dialog runs before
 * that hand-off, and cancelling it ends setup with nothing handed on. Only index 0 of the scene
 * and pane arrays is filled here; the other slots are passed on empty.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javafx.event.EventHandler;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

public class RainbowSetup {

	static void Setup(Stage primaryStage, Thread primaryThread, Parent primaryRoot) throws Exception, IOException {

		System.out.println("Got To Setup");

		// Any mouse click anywhere on the stage ends the whole program with exit code 0.
		primaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
			@Override
			public void handle(MouseEvent e) {
				System.exit(0);
			}
		});

		// The arrays below are sized from this value: (int) 384 + 2 gives 386 slots each. The same
		// value is also passed to RainbowSystem.
		double fRateDivisor = 384;

		primaryStage.setTitle("www.colorworks.example");

		boolean primaryIsFullScreened = true;

		Screen primaryScreen = Screen.getPrimary();

		Rectangle2D primaryBounds = primaryScreen.getVisualBounds();

		System.out.println(primaryBounds);

		// Alt+Enter replaces the default key for leaving full-screen mode, and the hint text shown
		// on entering full screen names it.
		KeyCombination fullScreenedKeyCombination = new KeyCodeCombination(KeyCode.ENTER, KeyCombination.ALT_DOWN);

		primaryStage.setFullScreenExitHint("Alt-Enter To Toggle Full-Screened Mode");
		primaryStage.setFullScreenExitKeyCombination(fullScreenedKeyCombination);

		// Width and height are set as preferred, minimum and maximum at once, and resizing is off,
		// so the stage is held at exactly 3840 by 2160 whatever the screen's visual bounds are.
		primaryStage.setX(-100);
		primaryStage.setY(100);
		primaryStage.setWidth(3840);
		primaryStage.setHeight(2160);
		primaryStage.setMaxWidth(3840);
		primaryStage.setMaxHeight(2160);
		primaryStage.setMinWidth(3840);
		primaryStage.setMinHeight(2160);
		primaryStage.setResizable(false);

		StackPane[] stackPane = new StackPane[(int) fRateDivisor + 2];

		stackPane[0] = new StackPane();

		stackPane[0].setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());

		Scene[] primaryScene = new Scene[(int) fRateDivisor + 2];

		primaryScene[0] = new Scene(primaryRoot);

		ProgressBar doubleNumberSetProgressBar = new ProgressBar();

		Button refreshText = new Button("Go!");

		Label stateLabel = new Label();

		TextField dualElementTextField = new TextField();

		System.out.println("Got To Browser Initialization");

		WebView browser;

		browser = new WebView();
		browser.resize(primaryBounds.getWidth(), primaryBounds.getHeight());

		WebEngine webEngine = browser.getEngine();
		// WebEngine.load starts loading and returns at once; the page may still be loading when
		// RainbowSystem receives the engine.
		webEngine.load("http://www.pixelsite.example/PixiesTest.html");

		System.out.println("Got Past WebEngine Load");

		Image origionalBasisImage = new Image("http://www.pixelsite.example/Pictures/SiteUHDFlagLogoBasisImage.png");

		Image backgroundBasisImage = new Image("http://www.pixelsite.example/Pictures/SiteUHDFlagLogoBasisBackground.png");

		final SnapshotParameters params = new SnapshotParameters();

		// The transparent fill and the viewport, sized to the screen's visual bounds, set how
		// snapshots taken with these parameters are filled and cropped.
		params.setFill(Color.TRANSPARENT);
		params.setViewport(new Rectangle2D(0, 0, (primaryBounds.getWidth()), (primaryBounds.getHeight())));

		WritableImage snapshotImage = null;

		Image firstBackupWorkAroundImage = new Image("http://www.pixelsite.example/Pictures/SiteUHDFlagLogoText.png");

		JFileChooser jFileChooser = new JFileChooser();

		String path = "C:\\TestVideo.mp4";
		String text = "Sky.Netarianism";

		File selectedFile = new File(path);

		File javaScriptFile = new File("C:/Users/user/Desktop/Website/pixelsite.example/scrollContinuously444.js");

		File xSliderFile = new File("C:/Users/user/Desktop/Website/pixelsite.example/xSlider.dat");

		// Presetting the selection makes the dialog open with this file suggested;
		// showSaveDialog(null) blocks until the user answers.
		jFileChooser.setSelectedFile(selectedFile);

		int returnValue = jFileChooser.showSaveDialog(null);

		if (returnValue == JFileChooser.APPROVE_OPTION) {

			selectedFile = jFileChooser.getSelectedFile();
			System.out.println(selectedFile.getName());

			System.out.println(selectedFile.getPath());

		} else {
			// Cancel or a dialog error returns here, before RainbowSystem is ever called.
			return;
		}

		Dimension firstDim = new Dimension((int) primaryBounds.getWidth(), (int) primaryBounds.getHeight());
		WritableImage fxImage = new WritableImage(firstDim.width, firstDim.height);

		BufferedImage bf = null;

		// If reading fails, bf stays null and the line below prints "bf = true".
		try {
			bf = ImageIO.read(new File("C:\\Dev\\RainbowSoftware\\Pictures\\SciMagOrderMagiEliteFullHDGreenBacking.png"));
		} catch (IOException e) {
		}

		System.out.println("bf = " + (bf == null));

		System.out.println("Got To Worker");

		try {

			RainbowSystem.System(primaryStage, origionalBasisImage, backgroundBasisImage, webEngine, browser,
					stackPane, primaryScene, primaryScreen, fRateDivisor, stateLabel, jFileChooser.getSelectedFile(),
					javaScriptFile, xSliderFile, primaryThread, primaryIsFullScreened, firstBackupWorkAroundImage,
					primaryRoot);

		} catch (IndexOutOfBoundsException e) {
			// Only IndexOutOfBoundsException is caught and printed; any other exception from
			// RainbowSystem propagates through this method's throws clause.
			System.err.println("IndexOutOfBoundsException: " + e.getMessage());
		}

	}

}
