/*
 * Builds the window and the inputs for RainbowSystem.System and hands them all over in one call.
 * Setup makes any mouse click on the stage end the process, and it sizes the stage to the primary
 * screen's visual bounds and locks it at that size. It starts loading a web page into a WebView,
 * requests three network images and asks the user for an output file in a save dialog. It then
 * passes the stage, engine, images, arrays and files on. The scene and pane arrays are sized from
 * the frame-rate divisor, but only their first slots are filled here.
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

public class RainbowSetup
{

	static void Setup(Stage primaryStage, Thread primaryThread, Parent primaryRoot) throws Exception, IOException
	{

		System.out.println("Got To Setup");

		// Any mouse click on the stage ends the JVM at once through System.exit.
		primaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>()
		{
			public void handle(MouseEvent event)
			{

				System.exit(0);

			}
		});

		// Sets the length of both arrays below, (int)(24 + 2) = 26 slots each, and is also passed
		// to RainbowSystem.System.
		double fRateDivisor = 24.00;
		primaryStage.setTitle("www.studio-site.example");
		boolean primaryIsFullScreened = true;
		Screen primaryScreen = Screen.getPrimary();
		Rectangle2D primaryBounds = primaryScreen.getVisualBounds();
		System.out.println(primaryBounds);
		
		// Alt+Enter replaces the default Escape key as the way to leave full-screen mode.
		KeyCombination fullScreenedKeyCombination = new KeyCodeCombination(KeyCode.ENTER, KeyCombination.ALT_DOWN);
		primaryStage.setFullScreenExitHint("Alt-Enter To Toggle Full-Screened Mode");
		primaryStage.setFullScreenExitKeyCombination(fullScreenedKeyCombination);

		// Places the stage 100 px left of the screen origin and pins it to the visual-bounds size;
		// equal minimum, maximum and current sizes together with setResizable(false) keep that
		// size from changing.
		primaryStage.setX(-100.00);
		primaryStage.setY(100.00);
		primaryStage.setWidth(primaryBounds.getWidth());
		primaryStage.setHeight(primaryBounds.getHeight());
		primaryStage.setMaxWidth(primaryBounds.getWidth());
		primaryStage.setMaxHeight(primaryBounds.getHeight());
		primaryStage.setMinWidth(primaryBounds.getWidth());
		primaryStage.setMinHeight(primaryBounds.getHeight());
		primaryStage.setResizable(false);

		StackPane[] stackPane = new StackPane[(int) (fRateDivisor + 2)];
		stackPane[0] = new StackPane();
		stackPane[0].setPrefSize(primaryBounds.getWidth(), primaryBounds.getHeight());

		Scene[] primaryScene = new Scene[(int) (fRateDivisor + 2)];
		primaryScene[0] = new Scene(primaryRoot);

		ProgressBar progressBar = new ProgressBar();
		Button button = new Button("Go!");
		Label stateLabel = new Label();
		TextField textField = new TextField();

		System.out.println("Got To Browser Initialization");
		WebView browser = new WebView();
		browser.resize(primaryBounds.getWidth(), primaryBounds.getHeight());
		WebEngine webEngine = browser.getEngine();
		// WebEngine.load returns at once and loads in the background, so the page may still be
		// loading when the engine is passed on.
		webEngine.load("http://www.demo-site.example/PageTest.html");

		System.out.println("Got Past WebEngine Load");

		Image origionalBasisImage = new Image("http://www.demo-site.example/Pictures/FwaUHDFlagLogoBasisImage.png");
		Image backgroundBasisImage = new Image("http://www.demo-site.example/Pictures/FwaUHDFlagLogoBasisBackground.png");

		SnapshotParameters params = new SnapshotParameters();
		params.setFill(Color.TRANSPARENT);
		params.setViewport(new Rectangle2D(0, 0, primaryBounds.getWidth(), primaryBounds.getHeight()));

		@SuppressWarnings("unused")
		WritableImage snapshotImage = null;
		Image firstBackupWorkAroundImage = new Image("http://www.demo-site.example/Pictures/FwaUHDFlagLogoText.png");

		JFileChooser jFileChooser = new JFileChooser();
		String path = "C:\\TestVideo.mp4";
		String text = "Sky.Netarianism";
		File selectedFile = new File(path);
		File javaScriptFile = new File("C:/Users/demo-user/Desktop/Website/demo-site.example/scrollContinuously444.js");
		File xSliderFile = new File("C:/Users/demo-user/Desktop/Website/demo-site.example/xSlider.dat");

		jFileChooser.setSelectedFile(selectedFile);
		// The save dialog has no parent window. When the user approves, the chosen file is
		// printed, and the chooser's current selection is what RainbowSystem.System receives.
		int returnValue = jFileChooser.showSaveDialog(null);
		if (returnValue == JFileChooser.APPROVE_OPTION)
		{
			selectedFile = jFileChooser.getSelectedFile();
			System.out.println(selectedFile.getName());
			System.out.println(selectedFile.getPath());
		}

		Dimension firstDim = new Dimension((int) primaryBounds.getWidth(), (int) primaryBounds.getHeight());
		WritableImage writableImage = new WritableImage(firstDim.width, firstDim.height);

		BufferedImage bf = null;
		try
		{
			// A failed read is swallowed and leaves bf null, and the next print then shows true.
			bf = ImageIO.read(new File("C:\\Dev\\RainbowSoftware\\Pictures\\SciMagOrderMagiEliteFullHDGreenBacking.png")); // Image to read.
		}
		catch (IOException e)
		{
		}
		System.out.println("bf = " + (bf == null));

		System.out.println("Got To Worker");

		try
		{
			// Only IndexOutOfBoundsException is caught and printed here; any other exception from
			// RainbowSystem.System leaves Setup through its throws clause.
			RainbowSystem.System(primaryStage, origionalBasisImage, backgroundBasisImage, webEngine, browser, stackPane,
			        primaryScene, primaryScreen, fRateDivisor, stateLabel, jFileChooser.getSelectedFile(), javaScriptFile,
			        xSliderFile, primaryThread, primaryIsFullScreened, firstBackupWorkAroundImage, primaryRoot);

		}
		catch (IndexOutOfBoundsException e)
		{
			System.err.println("IndexOutOfBoundsException: " + e.getMessage());
		}

	}

}
