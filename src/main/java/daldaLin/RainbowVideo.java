/*
 * Turns one chosen pattern helper into a series of full-stage frames. The constructor keeps the
 * caller's stage, panes, images and pixel readers, loads three FXML roots, opens the output
 * channel and builds the helper that matches basisImageViewIndex. videoRunner then snapshots the
 * background, basis and backup-image layers into PNG files and reads them back as per-pixel colour
 * sources. It then steps tertiaryXslider by sliderInterval, writes every pixel through tertiaryPW
 * and copies each finished frame into bImage for the encoder. The constructor must run before
 * videoRunner, whose finally block finishes the encoder and closes the channel before the JVM
 * exits.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javafx.fxml.FXMLLoader;
import javafx.scene.Camera;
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
import javafx.scene.paint.Color;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.imageio.ImageIO;

import org.jcodec.api.awt.AWTSequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

/**
 * Renders one selected pattern frame by frame into a WritableImage, one pixel at a time. When at
 * least six frames are asked for, it encodes each frame into a video at thirdFile. The pattern is
 * chosen by basisImageViewIndex, 0 to 13.
 */
public class RainbowVideo {

	// Instantiations and Declarations For Basic Objects and Variables:
	int basisImageViewIndex;
	
	/**
	 * The constructor overwrites this with videoSequenceLoopQuantity / videoFrameQuantity.
	 */
	double sliderInterval = 100;

	/**
	 * Source of the named colours that videoRunner uses for its fixed contrast, replacement and
	 * overlay settings, such as NeonGreen, SkyBlue, White and Black.
	 */
	VibrantColors vibrantColors = new VibrantColors();
	/**
	 * Supplies the two colour rows that make up colorSet, which is passed to every pattern helper.
	 * It also supplies the Imperial colour list and its count, which only the last diagnostics
	 * quarter uses.
	 */
	VibrantColorCombos vibrantColorCombos = new VibrantColorCombos();
	RainbowSoftColorCodesSets rainbowSoftColorCodesSets = new RainbowSoftColorCodesSets();
	GlobalSelector globalSelector = new GlobalSelector();

	ColorSlider colorSlider = new ColorSlider(new double[] { 0, 0, 0 });
	ColorSlider colorSliderTwo = new ColorSlider(new double[] { 255, 255, 255 });
	/**
	 * One shared object serves several indices, and the frame loop calls a different method on it
	 * for each: RainbowHorizontal, RainbowClock, RainbowRing, RainbowStrobe, RainbowSpiral,
	 * CheapRainbowFractal, RainbowExponentiator or RainbowDoubleExponentiator.
	 */
	RainbowPostPattern2D rainbowPostPattern2D;
	/**
	 * Built from the screen bounds. The frame loop chooses among its four methods according to
	 * which quarter of the loop the slider is in.
	 */
	Diagnostics diagnostics;
	Buddhism buddhism;
	MagiElite magiElite;
	/**
	 * Renders index 2 through FwaLogoSplash and index 3 through FwaFlagLogoSplash, so the
	 * constructor creates it for both of those indices.
	 */
	FwaSplashLogo fwaSplashLogo;
	FwaFlagSplashLogo fwaFlagSplashLogo;
	/**
	 * Used only by index 11. Its FullSelector call is the only one that receives coordinates
	 * centred on the stage instead of raw pixel indices.
	 */
	RainbowPattern2D pattern2D;
	TransparencySlider transparencySlider = new TransparencySlider(new double[] { 0, 0, 0, 1.0 });
	RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] { 0, 0, 0, 1.0 });
	javafx.scene.paint.Color tempFXColor = javafx.scene.paint.Color.BLACK;

	ColorArrayReverser colorArrayReverser = new ColorArrayReverser();

	/**
	 * Holds each layer capture and then each rendered frame. videoRunner resets it to null and
	 * then passes it back into every SwingFXUtils.fromFXImage call. That call reuses the buffer
	 * when its size and type fit the image and otherwise returns a new one, which is stored here.
	 */
	BufferedImage bImage = null;

	/**
	 * Created by videoRunner, not by the constructor, and only when videoFrameQuantity is at least
	 * 6. Both encodeImage and finish are skipped while it is null, so a failed creation still lets
	 * frames render without writing them.
	 */
	AWTSequenceEncoder encoder;

	/**
	 * videoRunner closes this stage and assigns new Stage objects to the field several times. A
	 * caller that kept the stage it passed in still holds the first stage only.
	 */
	Stage tertiaryStage;
	Image[] tertiaryBasisImage;
	Image[] tertiaryBackgroundBasisImage;
	
	
	/**
	 * videoRunner adds the clamped slot's image view to each of these panes, then takes each
	 * pane's scene with getScene. Each pane must therefore already sit inside a scene when
	 * videoRunner runs.
	 */
	StackPane thirdStackPaneForBasis;
	StackPane thirdStackPaneForBackground;
	StackPane thirdStackPaneForBrowser;

	/**
	 * videoRunner replaces this with a new scene that wraps the pane showing the writable image.
	 * The later thirdScene snapshots, the PNG captures and the per-frame setScene calls all use
	 * that new scene.
	 */
	Scene thirdScene;
	Scene sceneForBasis;
	Scene sceneForBackground;
	Scene sceneForBrowser;
	
	/**
	 * Its bounds are read when index 5 builds Diagnostics. Its width scales the first argument of
	 * every diagnostics call in the frame loop.
	 */
	Screen thirdScreen;

	Label thirdStateLabel;

	/**
	 * The video target. The constructor opens a channel on its path and videoRunner creates the
	 * encoder on the same file, and both steps happen only at 6 or more frames.
	 */
	File thirdFile;
	
	/**
	 * Applied to the original stage and to every Stage that videoRunner creates, each time before
	 * that stage is shown.
	 */
	boolean tertiaryIsFullScreened;

	/**
	 * During the captures its view goes into the browser pane and its reader replaces
	 * tertiaryCurrentBrowserImagePR.
	 */
	Image tertiaryBackUpWorkAroundImage;
	
	/**
	 * videoRunner resets this to startingPoint, adds sliderInterval after each frame and stops
	 * once the value reaches videoSequenceLoopQuantity. The value also chooses the diagnostics
	 * quarter and the numbered PNG windows.
	 */
	double tertiaryXslider = 0.0; // for starting
	/**
	 * Also the divisor of sliderInterval. A value of 0 gives an infinite interval, so a run that
	 * starts at 0 renders exactly one frame. With a positive loop quantity, a negative value makes
	 * the slider fall, so the loop bound is not reached.
	 */
	double videoFrameQuantity = 7; // How many Frames in the Video
	/**
	 * Passed only to the encoder, so it sets playback speed, not how many frames are rendered.
	 */
	int framesPerSecond = 25;
	/**
	 * The initial slider value. A start at or above videoSequenceLoopQuantity renders no frames,
	 * although the three layer captures still run and the finally block still finishes the
	 * encoder.
	 */
	double startingPoint = 0.0;

	/**
	 * Upper bound of the frame loop and numerator of sliderInterval. It is also passed to the
	 * pattern helpers in several argument positions, and it is negated for index 3's first
	 * argument and for index 4's sixth.
	 */
	double videoSequenceLoopQuantity;

	/**
	 * Set to 4.0 by the diagnostics pattern (index 5). Other patterns leave it at 1.0.
	 */
	double videoSplittingQuantity = 1.0;

	/**
	 * Scales the exponent of the step count passed to the diagnostics sliders in case 5.
	 */
	double gradientExpontierMultiplier = 4.0;

	/**
	 * For indices 0 to 3, the stage size is divided by these to give xScaleFactor and
	 * yScaleFactor. With a positive stage size, a zero here makes that factor infinite.
	 */
	double tertiaryBackgroundBasisImageWidth;
	double tertiaryBackgroundBasisImageHeight;
	
	double numberOfScrollFrames;
	
	/**
	 * Starts as the caller's channel and is replaced by a channel opened on thirdFile when that
	 * succeeds. videoRunner's finally block closes it quietly.
	 */
	SeekableByteChannel tertiaryVideoOut;

	Camera camera;

	/**
	 * The image the frame loop writes into. videoRunner aliases it as writableImage and takes
	 * tertiaryPW from it before the captures begin.
	 */
	WritableImage tertiaryWritableImage;
	
	
	/**
	 * These start as the caller's readers. videoRunner overwrites one slot of each array and the
	 * browser reader from the source images, but the frame loop samples separate local readers
	 * built from the saved PNGs.
	 */
	PixelReader tertiaryCurrentBrowserImagePR;
	PixelWriter tertiaryCurrentBrowserImagePW;
	PixelReader[] tertiaryBackgroundBasisImagePR;
	PixelReader[] tertiaryBasisImagePR;
	/**
	 * videoRunner replaces this with the writer of tertiaryWritableImage, and every setColor call
	 * in the frame loop goes through that writer.
	 */
	PixelWriter tertiaryPW;
	
	ImageView tertiaryCurrentBrowserImageView;
	ImageView tertiaryBackUpWorkAroundImageView;
	/**
	 * The constructor replaces these with the caller's arrays. videoRunner reads slots 0 to 3
	 * only.
	 */
	ImageView[] tertiaryBasisImageView = new ImageView[4];
	ImageView[] tertiaryBackgroundBasisImageView = new ImageView[4];
	
	
	WritableImage tertiaryBufferPictureForWritableImage;
	WritableImage tertiaryBufferPictureForBrowser;
	

	/**
	 * videoRunner sets this as the root of the caller's scene. It must not be null, because
	 * videoRunner checks it before the first frame and stops with a RuntimeException.
	 */
	Parent tertiaryRoot;
	Parent basisRoot;
	Parent backgroundRoot;
	Parent browserRoot;

	// Constructor
	public RainbowVideo(Stage TertiaryStage, Image[] TertiaryBackgroundBasisImage, Image[] TertiaryBasisImage,
			Image TertiaryBackUpWorkAroundImage, StackPane ThirdStackPaneForBackground, StackPane ThirdStackPaneForBasis, StackPane ThirdStackPaneForBrowser,
			Scene ThirdScene, Screen ThirdScreen, Label ThirdStateLabel, File ThirdFile, SeekableByteChannel TertiaryVideoOut,
			WritableImage TertiaryWritableImage, WritableImage TertiaryBufferPictureForWritableImage, PixelReader TertiaryBackUpWorkAroundImagePR,
			PixelReader[] TertiaryBackgroundBasisImagePR, PixelReader[] TertiaryBasisImagePR,
			PixelWriter TertiaryPW, ImageView TertiaryBackUpWorkAroundImageView, 
			ImageView[] TertiaryBackgroundBasisImageView, ImageView[] TertiaryBasisImageView, boolean TertiaryIsFullScreened, double VideoFrameQuantity,
			int FramesPerSecond, int BasisImageViewIndex, double StartingPoint, double VideoSequenceLoopQuantity,
			double TertiaryBackgroundBasisImageWidth, double TertiaryBackgroundBasisImageHeight, double NumberOfScrollFrames, Parent TertiaryRoot)
			throws Exception, IOException, FileNotFoundException {

		// Stores the shared scene objects, loads the three FXML roots used by videoRunner, opens
		// the output channel and creates the helper for the chosen pattern. Load failures are
		// printed and leave the root null. videoRunner builds a Scene from each root, so all three
		// must load.
		this.tertiaryStage = TertiaryStage;
		this.thirdStackPaneForBasis = ThirdStackPaneForBasis;
		this.thirdStackPaneForBackground = ThirdStackPaneForBackground;
		this.thirdStackPaneForBrowser = ThirdStackPaneForBrowser;
		this.thirdScene = ThirdScene;
		this.thirdScreen = ThirdScreen;
		this.thirdStateLabel = ThirdStateLabel;
		this.thirdFile = ThirdFile;
		this.tertiaryIsFullScreened = TertiaryIsFullScreened;

		this.tertiaryBackUpWorkAroundImage = TertiaryBackUpWorkAroundImage;

		// Stored before sliderInterval is computed below, because that division reads this field.
		this.videoFrameQuantity = VideoFrameQuantity;

		this.framesPerSecond = FramesPerSecond;

		this.startingPoint = StartingPoint;

		this.videoSequenceLoopQuantity = VideoSequenceLoopQuantity;

		this.tertiaryVideoOut = TertiaryVideoOut;

		this.tertiaryWritableImage = TertiaryWritableImage;

		// The browser reader starts as the reader passed for the backup image. videoRunner later
		// replaces it with the reader of tertiaryBackUpWorkAroundImage.
		this.tertiaryCurrentBrowserImagePR = TertiaryBackUpWorkAroundImagePR;
		this.tertiaryPW = TertiaryPW;
		this.tertiaryBackUpWorkAroundImageView = TertiaryBackUpWorkAroundImageView;
		this.tertiaryBasisImage = TertiaryBasisImage;
		this.tertiaryBackgroundBasisImage = TertiaryBackgroundBasisImage;
		this.tertiaryBackgroundBasisImagePR = TertiaryBackgroundBasisImagePR;
		this.tertiaryBasisImagePR = TertiaryBasisImagePR;
		this.tertiaryBasisImageView = TertiaryBasisImageView;
		this.tertiaryBackgroundBasisImageView = TertiaryBackgroundBasisImageView;
		
		this.tertiaryBufferPictureForWritableImage = TertiaryBufferPictureForWritableImage;

		this.tertiaryBackgroundBasisImageWidth = TertiaryBackgroundBasisImageWidth;
		this.tertiaryBackgroundBasisImageHeight = TertiaryBackgroundBasisImageHeight;

		// Class.getResource resolves the name relative to this class's package. For a missing file
		// it returns null, and toString on that throws NullPointerException, which the
		// MalformedURLException catch below does not handle.
		URL Basis2DURL = null;
		try {
			Basis2DURL = java.net.URI.create(RainbowVideo.class.getResource("View2DBasis.fxml").toString())
					.toURL();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		URL Background2DURL = null;
		try {
			Background2DURL = java.net.URI
					.create(RainbowVideo.class.getResource("View2DBackground.fxml").toString()).toURL();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		URL Browser2DURL = null;
		try {
			Browser2DURL = java.net.URI
					.create(RainbowVideo.class.getResource("View2DBrowser.fxml").toString()).toURL();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		FXMLLoader basisLoader = new FXMLLoader(Basis2DURL);
		FXMLLoader backgroundLoader = new FXMLLoader(Background2DURL);
		FXMLLoader browserLoader = new FXMLLoader(Browser2DURL);

		this.tertiaryRoot = TertiaryRoot;

		try {
			// Each load builds a fresh node tree from its FXML file. videoRunner wraps the three
			// trees in new scenes before it switches to the caller's pane scenes.
			this.basisRoot = basisLoader.load();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			this.backgroundRoot = backgroundLoader.load();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			this.browserRoot = browserLoader.load();
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.numberOfScrollFrames = NumberOfScrollFrames;

		// Slider advance per frame. With videoSequenceLoopQuantity 720 and videoFrameQuantity 6
		// this is 120, so a run starting at 0 renders sliders 0, 120, 240, 360, 480 and 600, which
		// is six frames. A startingPoint above 0 gives fewer frames. Summed doubles that land just
		// under the bound give one more pass.
		sliderInterval = videoSequenceLoopQuantity / videoFrameQuantity;

		// The threshold of 6 frames is shared with videoRunner. The output channel, the encoder,
		// every encodeImage call and the final finish all run only at 6 or more. Below that,
		// frames are rendered and shown but no video is written. The checks must move together. An
		// encoder that can't be created stays null, and then no video is written either.
		if (this.videoFrameQuantity >= 6) {
			try {
				// If opening fails, the exception is dropped and the field keeps the channel
				// passed to the constructor.
				this.tertiaryVideoOut = NIOUtils.writableFileChannel(this.thirdFile.getPath());
			} catch (IOException ie) {
			}
		}

		// Stored just before the switch that reads it. videoRunner reads the same field for its
		// slot clamping, its log line and its per-pixel switch.
		this.basisImageViewIndex = BasisImageViewIndex;

		// Only the helper for the chosen index is created and the rest stay null, so videoRunner's
		// per-pixel switch must see the same index. Indices 4, 6 to 10, 12 and 13 share
		// RainbowPostPattern2D. Index 5 needs thirdScreen set. An index outside 0 to 13 creates
		// nothing, and the per-pixel switch then writes no pixels.
		switch (this.basisImageViewIndex) {
		case 0:
			buddhism = new Buddhism();
			break;
		case 1:
			magiElite = new MagiElite();
			break;
		case 2:
			fwaSplashLogo = new FwaSplashLogo();
			break;
		case 3:
			// Index 3 also needs fwaSplashLogo, because the frame loop renders index 3 with
			// fwaSplashLogo.FwaFlagLogoSplash.
			fwaFlagSplashLogo = new FwaFlagSplashLogo();
			fwaSplashLogo = new FwaSplashLogo();
			break;
		case 4:
			rainbowPostPattern2D = new RainbowPostPattern2D();
			break;
		case 5:
			diagnostics = new Diagnostics(this.thirdScreen.getBounds());
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			rainbowPostPattern2D = new RainbowPostPattern2D();
			break;
		case 11:
			pattern2D = new RainbowPattern2D(new double[] { 0, 0, 0, 1.0 });
			break;
		case 12:
		case 13:
			rainbowPostPattern2D = new RainbowPostPattern2D();
			break;
		}

	}

	/**
	 * Shows the stage and captures the background, basis and tertiaryBackUpWorkAroundImage layers
	 * to PNG files, then reads them back as pixel sources. It then renders and encodes one frame
	 * per slider step until the slider reaches videoSequenceLoopQuantity. It creates and shows
	 * Stages, which JavaFX allows only on the FX application thread.
	 */
	public BufferedImage videoRunner() throws FileNotFoundException {
		// Cleared so that the first layer capture gets a buffer sized to that capture. Every later
		// fromFXImage call passes this buffer back in for reuse.
		this.bImage = null;

		if (this.videoFrameQuantity >= 6) {
			try {
				// Opened on thirdFile at framesPerSecond on each run. A failure is printed and the
				// field is not assigned, so frames still render, and only an encoder left from an
				// earlier run would receive them.
				this.encoder = AWTSequenceEncoder.createSequenceEncoder(this.thirdFile, this.framesPerSecond);
			} catch (IOException ie) {
				ie.printStackTrace();
			}
		}

		try {
			// Each Thread.sleep pauses the calling thread for the given number of milliseconds. An
			// interrupt only prints a message, and the sequence carries on with the next step.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
		try {
			Thread.sleep(248);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		try {
			Thread.sleep(400);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		System.out.println("Worked Till After Full Screen Enforcement");
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.show();
		try {
			Thread.sleep(350);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		Dimension HalfedDim = new Dimension(960, 540);

		// Read after the stage is shown and full-screen is applied, so Dim is the displayed size.
		// Every loop bound, reader lookup and size-derived value below uses it.
		Dimension Dim = new Dimension((int) this.tertiaryStage.getWidth(), (int) this.tertiaryStage.getHeight());
		// Halves truncate through the int cast: a width of 1921 gives 960. The 960 by 540 set
		// above is always overwritten.
		HalfedDim.width = Math.round((int) (this.tertiaryStage.getWidth() / 2.0));
		HalfedDim.height = Math.round((int) (this.tertiaryStage.getHeight() / 2.0));

		// Distance from the centre to a corner. For a 960 by 540 half size it is sqrt(960² +
		// 540²), about 1101.45.
		double halfSreenDiagionalLength = Math
				.pow((Math.pow(HalfedDim.getWidth(), 2) + Math.pow(HalfedDim.getHeight(), 2)), 0.5);

		double xScaleFactor = 1.0;
		double yScaleFactor = 1.0;

		// Each run starts again from startingPoint instead of from where a previous run stopped.
		this.tertiaryXslider = startingPoint;

		SnapshotParameters snapshotParameters = new SnapshotParameters();
		// Rectangle2D takes minX, minY, width and height, so on a 1920 by 1080 stage the viewport
		// covers x from -960 to 0 and y from -540 to 0. It applies only to the three pane
		// snapshots; the scene snapshots take no parameters.
		snapshotParameters.setViewport(
				new javafx.geometry.Rectangle2D(-HalfedDim.width, -HalfedDim.height, HalfedDim.width, HalfedDim.height));

		int interimBasisImageViewIndex = this.basisImageViewIndex;
		
		// Picks which slot of the image and view arrays is shown. Negative indices use slot 0 and
		// anything above 3 uses slot 3, so the arrays need up to four entries. Only indices 0 to 3
		// stretch the background basis image to the stage: a 1920 wide stage over a 960 wide image
		// gives xScaleFactor 2.0. All other indices keep both factors at 1.0.
		if(this.basisImageViewIndex < 0) {
			interimBasisImageViewIndex = 0;
		}
		else if(this.basisImageViewIndex <= 3) {
			xScaleFactor = Dim.width / this.tertiaryBackgroundBasisImageWidth;
			yScaleFactor = Dim.height / this.tertiaryBackgroundBasisImageHeight;
		}
		else if (this.basisImageViewIndex > 3) {
			interimBasisImageViewIndex = 3;
		}

		// This is a reference assignment: the buffer field and writableImage below are the same
		// object as tertiaryWritableImage, not a copy.
		this.tertiaryBufferPictureForWritableImage = tertiaryWritableImage;

		WritableImage writableImage = this.tertiaryWritableImage;
		
		// tertiaryImageView shows the frame buffer inside the writing pane. displayImageView
		// receives an image only when a numbered PNG is read back in the frame loop.
		ImageView tertiaryImageView = new ImageView();
		ImageView displayImageView = new ImageView();
		tertiaryImageView.setImage(writableImage);
		StackPane thirdStackPaneForWritting = new StackPane();
		StackPane displayStackPaneForViewing = new StackPane();
		thirdStackPaneForWritting.getChildren().add(tertiaryImageView);
		displayStackPaneForViewing.getChildren().add(displayImageView);
		// Taken while writableImage is still tertiaryWritableImage. Every pixel the frame loop
		// writes goes through this writer.
		this.tertiaryPW = writableImage.getPixelWriter();

		this.thirdScene.setRoot(this.tertiaryRoot);

		try {
			Thread.sleep(888);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.show();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		// Full-screen is requested again after the caller's scene has received tertiaryRoot and
		// the stage has been shown.
		this.tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		// From here thirdScene is the scene wrapping thirdStackPaneForWritting, so it and
		// thirdStackPaneForWritting.getScene() name the same scene. The scene passed to the
		// constructor only had its root set above.
		thirdScene = new Scene(thirdStackPaneForWritting);

		// JavaFX rejects a node that is already a child of the same pane, so the clamped slot's
		// views must not already be in these panes. The captures below then read child 0 of each
		// pane.
		this.thirdStackPaneForBackground.getChildren().addAll(tertiaryBackgroundBasisImageView[interimBasisImageViewIndex]);
		this.thirdStackPaneForBasis.getChildren().addAll(this.tertiaryBasisImageView[interimBasisImageViewIndex]);
		this.thirdStackPaneForBrowser.getChildren().addAll(this.tertiaryBackUpWorkAroundImageView);

		sceneForBackground = new Scene(this.backgroundRoot);
		sceneForBasis = new Scene(this.basisRoot);
		sceneForBrowser = new Scene(this.browserRoot);

		// These replace the scenes built just above with the scenes the caller's stack panes
		// already sit in. A pane that is not in a scene returns null, and the stage is then given
		// no scene.
		sceneForBackground = this.thirdStackPaneForBackground.getScene();
		sceneForBasis = this.thirdStackPaneForBasis.getScene();
		sceneForBrowser = this.thirdStackPaneForBrowser.getScene();

		// The background, basis and browser layers are shown on the stage in that order. After
		// each one the stage returns to the writing scene, and that layer's PNG is taken from a
		// thirdScene snapshot.
		this.tertiaryStage.setScene(this.sceneForBackground);
		try {
			Thread.sleep(150);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.show();
		try {
			Thread.sleep(850);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		// runLater returns at once and only queues this sleep on the JavaFX application thread, so
		// it adds no delay before the snapshot on the next line.
		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(4999);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});
		// Take snapshots of the background, basis and browser configurations
		writableImage = thirdStackPaneForBackground.getChildren().get(0).getParent().snapshot(snapshotParameters,
				writableImage);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		// The scene shows writableImage, so each capture of it goes to a new image: rendered into
		// writableImage itself it comes out as the bare scene background.
		thirdScene.snapshot(null);
		tertiaryImageView.setImage(writableImage);
		try {
			Thread.sleep(777);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		// thirdStackPaneForWritting.getScene() is the new thirdScene, so the stage now shows the
		// captured layer through tertiaryImageView.
		this.tertiaryStage.setScene(thirdStackPaneForWritting.getScene());
		try {
			Thread.sleep(888);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		tertiaryStage.show();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		writableImage = (WritableImage) tertiaryImageView.getImage();

		// This writes into the caller's reader array at the clamped slot, so the caller sees the
		// updated reader.
		this.tertiaryBackgroundBasisImagePR[interimBasisImageViewIndex] = this.tertiaryBackgroundBasisImage[interimBasisImageViewIndex].getPixelReader();
		
		try {
			Thread.sleep(450);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		// The PNG comes from a snapshot of thirdScene, the writing scene that shows
		// tertiaryImageView, not from the pane snapshot directly.
		this.bImage = javafx.embed.swing.SwingFXUtils.fromFXImage(thirdScene.snapshot(null), this.bImage);
		try {
			// Each capture goes to a fixed PNG file, overwritten on every run, and is read back
			// before the frame loop.
			File outputFile = new File("C:/BackgroundBasis-1.png");
			ImageIO.write(this.bImage, "png", outputFile);

		} catch (IOException e) {
			// This throw happens before the try that wraps the frame loop, so a failed write here
			// also skips finishing the encoder and closing the channel.
			throw new RuntimeException(e);
		}

		try {
			Thread.sleep(212);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.setScene(this.sceneForBasis);
		try {
			Thread.sleep(850);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(4999);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});
		// The same capture as for the background, now taken from the basis pane and rendered into
		// writableImage.
		writableImage = thirdStackPaneForBasis.getChildren().get(0).getParent().snapshot(snapshotParameters,
				writableImage);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		thirdScene.snapshot(null);
		tertiaryImageView.setImage(writableImage);

		// Here the stage is closed and replaced. The new stage is not resizable, takes the writing
		// scene and is sized to it, and the basis capture is taken while it is shown.
		tertiaryStage.close();
		try {
			Thread.sleep(888);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		tertiaryStage = new Stage();
		// A new Stage has no scene, so full-screen and resizability are set and the writing scene
		// is attached before it is shown.
		tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
		tertiaryStage.setResizable(false);
		tertiaryStage.setScene(thirdStackPaneForWritting.getScene());
		tertiaryStage.sizeToScene();

		try {
			Thread.sleep(444);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.show();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(4999);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});
		writableImage = (WritableImage) tertiaryImageView.getImage();

		// Reads the source basis image at the same clamped slot that the background reader used.
		this.tertiaryBasisImagePR[interimBasisImageViewIndex] = this.tertiaryBasisImage[interimBasisImageViewIndex].getPixelReader();

		try {
			Thread.sleep(450);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.bImage = javafx.embed.swing.SwingFXUtils.fromFXImage(thirdScene.snapshot(null), this.bImage);
		try {
			File outputFile = new File("C:/Basis-1.png");
			ImageIO.write(this.bImage, "png", outputFile);

		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		try {
			Thread.sleep(212);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		this.tertiaryStage.setScene(this.sceneForBrowser);
		try {
			Thread.sleep(850);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(4999);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});
		// The browser capture returns straight to the writing scene without closing the stage,
		// unlike the basis capture.
		writableImage = thirdStackPaneForBrowser.getChildren().get(0).getParent().snapshot(snapshotParameters,
				writableImage);

		this.tertiaryStage.setScene(thirdStackPaneForWritting.getScene());
		try {
			Thread.sleep(888);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.tertiaryStage.show();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		writableImage = (WritableImage) tertiaryImageView.getImage();

		// From here the field reads tertiaryBackUpWorkAroundImage directly instead of the reader
		// the constructor was given.
		this.tertiaryCurrentBrowserImagePR = this.tertiaryBackUpWorkAroundImage.getPixelReader();
		try {
			Thread.sleep(450);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		this.bImage = javafx.embed.swing.SwingFXUtils.fromFXImage(thirdScene.snapshot(null), this.bImage);

		try {
			File outputFile = new File("C:/BackUpWorkAroundImage-1.png");
			ImageIO.write(this.bImage, "png", outputFile);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		try {
			Thread.sleep(282);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		// The stage is replaced once more before the final readers are built. The new stage
		// receives thirdScene only after the PNGs have been read back.
		tertiaryStage.close();
		try {
			Thread.sleep(888);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(3999);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});
		this.tertiaryStage = new Stage();
		tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
		this.tertiaryStage.setResizable(false);

		try {
			Thread.sleep(888);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(7999);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});

		// Collects image views built from the saved PNGs. The per-pixel sources are the readers
		// taken from those images, not these views.
		javafx.scene.layout.StackPane finalStackPane = new javafx.scene.layout.StackPane();
		PixelReader finalBackgroundBasisImagePR;
		PixelReader finalBasisImagePR;
		PixelReader finalCurrentBrowserImagePR;
		// The final pixel sources come from the PNG files written earlier in this method, so those
		// writes must happen first. Indices 0 to 3 read all three files. Every other index reads
		// only the tertiaryBackUpWorkAroundImage capture and uses that one reader for all three
		// roles.
		if (this.basisImageViewIndex >= 0
						&& this.basisImageViewIndex <= 3) {

			// Slots 0, 1 and 2 hold the background, basis and backup captures, in the same order
			// the readers are taken below.
			Image[] finalFitImageArray = new Image[3];
			FileInputStream[] finalInputForScreenShot = new FileInputStream[3];
			// A missing capture file makes FileInputStream throw FileNotFoundException, which is
			// the exception videoRunner declares.
			finalInputForScreenShot[0] = new FileInputStream("C:/BackgroundBasis-1.png");
			finalInputForScreenShot[1] = new FileInputStream("C:/Basis-1.png");
			finalInputForScreenShot[2] = new FileInputStream("C:/BackUpWorkAroundImage-1.png");
			// The Image(InputStream) constructor loads the whole stream before it returns, so the
			// streams can be closed right after.
			finalFitImageArray[0] = new Image(finalInputForScreenShot[0]);
			finalFitImageArray[1] = new Image(finalInputForScreenShot[1]);
			finalFitImageArray[2] = new Image(finalInputForScreenShot[2]);
			NIOUtils.closeQuietly(finalInputForScreenShot[0]);
			NIOUtils.closeQuietly(finalInputForScreenShot[1]);
			NIOUtils.closeQuietly(finalInputForScreenShot[2]);
			ImageView[] finalImageView = new ImageView[3];
			finalImageView[0] = new ImageView();
			finalImageView[1] = new ImageView();
			finalImageView[2] = new ImageView();
			finalImageView[0].setImage(finalFitImageArray[0]);
			finalImageView[1].setImage(finalFitImageArray[1]);
			finalImageView[2].setImage(finalFitImageArray[2]);
			// StackPane draws later children over earlier ones, so the backup capture sits on top
			// of the basis and background captures.
			finalStackPane.getChildren().addAll(finalImageView[0], finalImageView[1], finalImageView[2]);

			// The per-pixel loop samples these readers at every (x, y) inside Dim, so each saved
			// image must cover the full stage size.
			finalBackgroundBasisImagePR = finalFitImageArray[0].getPixelReader();
			finalBasisImagePR = finalFitImageArray[1].getPixelReader();
			finalCurrentBrowserImagePR = finalFitImageArray[2].getPixelReader();
		} else {
			// With one reader serving all three roles, any helper that takes basis, background and
			// browser colours sees the same pixel in each.
			Image[] finalFitImageArray = new Image[1];
			FileInputStream[] finalInputForScreenShot = new FileInputStream[1];
			finalInputForScreenShot[0] = new FileInputStream("C:/BackUpWorkAroundImage-1.png");
			finalFitImageArray[0] = new Image(finalInputForScreenShot[0]);
			NIOUtils.closeQuietly(finalInputForScreenShot[0]);
			ImageView[] finalImageView = new ImageView[1];
			finalImageView[0] = new ImageView();
			finalImageView[0].setImage(finalFitImageArray[0]);
			finalStackPane.getChildren().addAll(finalImageView[0]);

			finalCurrentBrowserImagePR = finalFitImageArray[0].getPixelReader();

			finalBackgroundBasisImagePR = finalCurrentBrowserImagePR;
			finalBasisImagePR = finalCurrentBrowserImagePR;

		}

		try {
			Thread.sleep(666);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}
		// The stage made at the last replacement gets the writing scene here and is shown a few
		// steps below.
		this.tertiaryStage.setScene(thirdScene);
		// These settings are fixed locals that every helper call reads for every pixel of every
		// frame. None of them is reassigned inside the frame loop, so all frames share them.
		String typeOfDisplay = "FullDisplay";
		String selection = "SimpleRainbow";
		int subSelection = 0;
		boolean reverseRainbow = false;
		boolean reversedColors = false;
		boolean invertBasisFromBackground = true;
		boolean invertInsteadOfReverse = false;
		boolean invertBasisPicture = false;
		boolean invertBoth = false;
		boolean blockAdjustment = true;
		boolean nextStepColorTooSimilarEffect = true;
		boolean invertJustOrigional = false;
		boolean invertTextAlways = false;
		boolean textOutlineBlendingToBasisInvert = false;
		boolean textColorOverlay = false;
		boolean backgroundColorOverlay = false;
		boolean showBasisOverlayForText = false;
		boolean showBasisOverlayForBackground = true;
		boolean basisOverlaySeperateTextFade = false;
		boolean basisOverlaySeperateBackgroundFade = false;
		boolean overlayColorScheme = false;
		double textColorOverlayRatio = 1.0;
		double backgroundColorOverlayRatio = 1.0;
		double basisOverlaySeperateTextRatio = 1.0;
		double basisOverlaySeperateBackgroundRatio = 1.0;
		Color initialColorContrastingChoice = vibrantColors.NeonGreen;
		Color colorTooSimilarReplacementColor = vibrantColors.SkyBlue;
		Color textColorToOverlay = vibrantColors.Black;
		Color backgroundColorToOverlay = vibrantColors.White;
		Color basisOverlaySperateTextColor = vibrantColors.LightGrey;
		Color basisOverlaySperateBackgroundColor = vibrantColors.DarkGrey;
		// These replace the Black and White chosen a few lines up, so text overlays are White and
		// background overlays are Black.
		textColorToOverlay = vibrantColors.White;
		backgroundColorToOverlay = vibrantColors.Black;
		int gradations = Integer.MAX_VALUE;
		double brightnessMultiplyer = 1.0;
		double opacityBefore = 1.0;
		double opacityAfter = 1.0;
		// Equals the stage width, for example 1920.0, and only indices 0 to 3 receive it.
		double rainbowWidth = Dim.getWidth();
		double numberOfClockHands = 4.0;
		double numberOfRingsVertically = 5.682472480942556;
		// With a half height of 540 the inner radius is 90 and the outer radius is 540. Indices 0
		// to 3, 7 and 11 receive both radii.
		double innerCutOffRadius = HalfedDim.getHeight() / 6.0;
		double outerCutOffRadius = 1.0 * HalfedDim.getHeight();
		// Both operands are doubles, so this is 24.6, not integer 24. Indices 0 to 3, 9 and 11
		// receive it.
		double spiralFactor = 123.0 / 5.0;
		double shrunkenFactor = 144.0;
		double numberOfSpirals = 1.0;
		double suckInExponentialness = 1.014;
		double suckInDivisor = 1.0;
		double exponentValue = 4.0;
		double colorFlipper = 1.0;
		// Two rows: a colour list and its reverse counterpart. Every pattern helper receives the
		// pair, but the diagnostics methods do not.
		Color[][] colorSet = new Color[][] { vibrantColorCombos.InterfaceDesignationFXcolors,
				vibrantColorCombos.InterfaceDesignationFXcolorsReverse };

		// Each overlay colour keeps its RGB and has its opacity scaled by its ratio, so ratio 0.5
		// turns an opaque colour to opacity 0.5. All ratios are 1.0 here, so the colours pass
		// through unchanged.
		textColorToOverlay = javafx.scene.paint.Color.color(textColorToOverlay.getRed(), textColorToOverlay.getGreen(),
				textColorToOverlay.getBlue(), textColorOverlayRatio * textColorToOverlay.getOpacity());
		backgroundColorToOverlay = javafx.scene.paint.Color.color(backgroundColorToOverlay.getRed(),
				backgroundColorToOverlay.getGreen(), backgroundColorToOverlay.getBlue(),
				backgroundColorOverlayRatio * backgroundColorToOverlay.getOpacity());
		basisOverlaySperateTextColor = javafx.scene.paint.Color.color(basisOverlaySperateTextColor.getRed(),
				basisOverlaySperateTextColor.getGreen(), basisOverlaySperateTextColor.getBlue(),
				basisOverlaySeperateTextRatio * basisOverlaySperateTextColor.getOpacity());
		basisOverlaySperateBackgroundColor = javafx.scene.paint.Color.color(basisOverlaySperateBackgroundColor.getRed(),
				basisOverlaySperateBackgroundColor.getGreen(), basisOverlaySperateBackgroundColor.getBlue(),
				basisOverlaySeperateBackgroundRatio * basisOverlaySperateBackgroundColor.getOpacity());

		// The helpers receive these Current copies. The frame loop never reassigns them, so every
		// frame gets the same overlay colours.
		Color textColorToOverlayCurrent = textColorToOverlay;

		Color backgroundColorToOverlayCurrent = backgroundColorToOverlay;

		Color basisOverlaySperateTextColorCurrent = basisOverlaySperateTextColor;

		Color basisOverlaySperateBackgroundColorCurrent = basisOverlaySperateBackgroundColor;

		// Passed unchanged to every pattern helper except pattern2D and the diagnostics methods.
		double colorDifference = 164.0;
		// Multiplying before dividing keeps the integer result from collapsing, since 29 / 1080
		// alone is 0. A height of 1080 gives 29, and 720 gives 19.
		int lengthOfColorBar = Dim.height * 29 / 1080;

		System.out.println("Showing Frame 0");
		if (this.tertiaryRoot == null) {
			throw new RuntimeException("Could not find tertiaryRoot");
		}

		System.out.println(Dim);
		try {
			Thread.sleep(367);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		tertiaryStage.show();

		// Only logs which pattern will run and the frame count. An index outside 0 to 13 prints
		// nothing here.
		switch(this.basisImageViewIndex) {
		case 0:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; BuddhismForRaster #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 1:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; MagiEliteForRaster #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 2:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; FwaLogoSplash #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 3:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; FwaFlagLogoSplash #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 4:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; RainbowHorizontal #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 5:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; Diagnostics #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 6:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex + "; RainbowClock #OfFrames: "
					+ this.videoFrameQuantity);
			break;
		case 7:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex + "; RainbowRing #OfFrames: "
					+ this.videoFrameQuantity);
			break;
		case 8:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex + "; RainbowStrobe #OfFrames: "
					+ this.videoFrameQuantity);
			break;
		case 9:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex + "; RainbowSpiral #OfFrames: "
					+ this.videoFrameQuantity);
			break;
		case 10:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex + "; CheapRainbowFractal #OfFrames: "
					+ this.videoFrameQuantity);
			break;
		case 11:
			System.out.println(
					"basisImageViewIndex: " + this.basisImageViewIndex + "; Pattern2D #OfFrames: "
							+ this.videoFrameQuantity);
			break;
		case 12:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex + "; RainbowExponentiator #OfFrames: "
					+ this.videoFrameQuantity);
			break;
		case 13:
			System.out.println("basisImageViewIndex: " + this.basisImageViewIndex
					+ "; RainbowDobuleExponentiator #OfFrames: " + this.videoFrameQuantity);
			break;
		}

		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(4689);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});

		tertiaryStage.show();
		try {
			Thread.sleep(1440);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		javafx.application.Platform.runLater(() -> {
			try {
				Thread.sleep(4000);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
		});

		// This try covers only the frame loop. An exception thrown earlier in videoRunner leaves
		// the finally below unrun.
		try {
		// The test reads the slider after the previous pass advanced it, so the last frame
		// rendered is the largest slider value still below the bound.
		while (this.tertiaryXslider < this.videoSequenceLoopQuantity) {
			try {
				Thread.sleep(1240);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}

			// Queued once per frame, this 25-second sleep runs on the JavaFX application thread
			// whenever that thread reaches it in its queue.
			javafx.application.Platform.runLater(() -> {
				try {
					Thread.sleep(25000);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
			});

			System.out.println("Got To Primary for Statement");
			// Render every pixel of the frame with the selected pattern
			for (int x = 0; x < Dim.width; x++) {
				for (int y = 0; y < Dim.height; y++) {

					// The switch runs once for each pixel, and each case also queues a 100 ms
					// sleep with runLater. One 1920 by 1080 frame therefore queues 2,073,600 of
					// these tasks.
					switch (this.basisImageViewIndex) {
					case 0:

						// Index 0 is the only case that receives sliderInterval, and the only one
						// that receives the whole background reader instead of one sampled colour.
						// The basis and browser readers are sampled at (x, y).
						this.tertiaryPW.setColor(x, y,
								buddhism.BuddhismForRaster(this.videoSequenceLoopQuantity, this.tertiaryXslider,
										this.tertiaryXslider, sliderInterval, this.videoSequenceLoopQuantity, x, y,
										this.videoSequenceLoopQuantity, rainbowWidth, numberOfClockHands,
										numberOfRingsVertically, innerCutOffRadius, outerCutOffRadius, spiralFactor,
										shrunkenFactor, numberOfSpirals,
										halfSreenDiagionalLength, exponentValue, colorFlipper, xScaleFactor, yScaleFactor, suckInExponentialness,
										suckInDivisor, lengthOfColorBar, reversedColors,
										reverseRainbow, brightnessMultiplyer, gradations, opacityBefore, opacityAfter,
										blockAdjustment, finalBasisImagePR.getColor(x, y), finalBackgroundBasisImagePR,
										finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay, initialColorContrastingChoice,
										colorTooSimilarReplacementColor, colorDifference, invertBasisFromBackground,
										invertInsteadOfReverse, invertBasisPicture, invertBoth, invertJustOrigional,
										invertTextAlways, nextStepColorTooSimilarEffect,
										textOutlineBlendingToBasisInvert, textColorToOverlayCurrent,
										backgroundColorToOverlayCurrent, basisOverlaySperateTextColorCurrent,
										basisOverlaySperateBackgroundColorCurrent, textColorOverlay,
										backgroundColorOverlay, showBasisOverlayForText, showBasisOverlayForBackground,
										basisOverlaySeperateTextFade, basisOverlaySeperateBackgroundFade,
										overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 1:

						// Indices 1 to 3 share one argument layout, and the basis, background and
						// browser colours are all sampled at (x, y).
						this.tertiaryPW.setColor(x, y, magiElite.MagiEliteForRaster(this.videoSequenceLoopQuantity, this.tertiaryXslider,
								this.tertiaryXslider, this.videoSequenceLoopQuantity, x, y,
								this.videoSequenceLoopQuantity, rainbowWidth, numberOfClockHands,
								numberOfRingsVertically, innerCutOffRadius, outerCutOffRadius, spiralFactor,
								shrunkenFactor, numberOfSpirals,
								halfSreenDiagionalLength, exponentValue, colorFlipper, xScaleFactor, yScaleFactor, suckInExponentialness,
								suckInDivisor, lengthOfColorBar, reversedColors,
								reverseRainbow, brightnessMultiplyer, gradations, opacityBefore, opacityAfter,
								blockAdjustment, finalBasisImagePR.getColor(x, y),
								finalBackgroundBasisImagePR.getColor(x, y), finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
								initialColorContrastingChoice, colorTooSimilarReplacementColor, colorDifference,
								invertBasisFromBackground, invertInsteadOfReverse, invertBasisPicture, invertBoth,
								invertJustOrigional, invertTextAlways, nextStepColorTooSimilarEffect,
								textOutlineBlendingToBasisInvert, textColorToOverlayCurrent,
								backgroundColorToOverlayCurrent, basisOverlaySperateTextColorCurrent,
								basisOverlaySperateBackgroundColorCurrent, textColorOverlay, backgroundColorOverlay,
								showBasisOverlayForText, showBasisOverlayForBackground, basisOverlaySeperateTextFade,
								basisOverlaySeperateBackgroundFade, overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 2:

						// Only indices 0 to 3 load three separate capture files, so for index 2
						// the three sampled colours can differ.
						this.tertiaryPW
								.setColor(x, y, fwaSplashLogo.FwaLogoSplash(this.videoSequenceLoopQuantity,
										this.tertiaryXslider, this.tertiaryXslider, this.videoSequenceLoopQuantity, x, y,
										this.videoSequenceLoopQuantity, rainbowWidth, numberOfClockHands,
										numberOfRingsVertically, innerCutOffRadius, outerCutOffRadius, spiralFactor,
										shrunkenFactor, numberOfSpirals, halfSreenDiagionalLength, exponentValue, colorFlipper,
										xScaleFactor, yScaleFactor, suckInExponentialness,
										suckInDivisor, lengthOfColorBar, reversedColors, reverseRainbow,
										brightnessMultiplyer, gradations, opacityBefore, opacityAfter, blockAdjustment,
										finalBasisImagePR.getColor(x, y), finalBackgroundBasisImagePR.getColor(x, y),
										finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
										initialColorContrastingChoice, colorTooSimilarReplacementColor, colorDifference,
										invertBasisFromBackground, invertInsteadOfReverse, invertBasisPicture,
										invertBoth, invertJustOrigional, invertTextAlways,
										nextStepColorTooSimilarEffect, textOutlineBlendingToBasisInvert,
										textColorToOverlayCurrent, backgroundColorToOverlayCurrent,
										basisOverlaySperateTextColorCurrent, basisOverlaySperateBackgroundColorCurrent,
										textColorOverlay, backgroundColorOverlay, showBasisOverlayForText,
										showBasisOverlayForBackground, basisOverlaySeperateTextFade,
										basisOverlaySeperateBackgroundFade, overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 3:

						// The only change from index 2's argument list is the negated first
						// argument, so a loop of 720 is passed as -720.
						this.tertiaryPW.setColor(x, y,
								fwaSplashLogo.FwaFlagLogoSplash(-this.videoSequenceLoopQuantity,
										this.tertiaryXslider, this.tertiaryXslider, this.videoSequenceLoopQuantity, x, y,
										this.videoSequenceLoopQuantity, rainbowWidth, numberOfClockHands,
										numberOfRingsVertically, innerCutOffRadius, outerCutOffRadius, spiralFactor,
										shrunkenFactor, numberOfSpirals, halfSreenDiagionalLength, exponentValue, colorFlipper,
										xScaleFactor, yScaleFactor, suckInExponentialness,
										suckInDivisor, lengthOfColorBar, reversedColors, reverseRainbow,
										brightnessMultiplyer, gradations, opacityBefore, opacityAfter, blockAdjustment,
										finalBasisImagePR.getColor(x, y), finalBackgroundBasisImagePR.getColor(x, y),
										finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
										initialColorContrastingChoice, colorTooSimilarReplacementColor, colorDifference,
										invertBasisFromBackground, invertInsteadOfReverse, invertBasisPicture,
										invertBoth, invertJustOrigional, invertTextAlways,
										nextStepColorTooSimilarEffect, textOutlineBlendingToBasisInvert,
										textColorToOverlayCurrent, backgroundColorToOverlayCurrent,
										basisOverlaySperateTextColorCurrent, basisOverlaySperateBackgroundColorCurrent,
										textColorOverlay, backgroundColorOverlay, showBasisOverlayForText,
										showBasisOverlayForBackground, basisOverlaySeperateTextFade,
										basisOverlaySeperateBackgroundFade, overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 4:

						// The third argument is 0.0 times the slider, which is 0.0 for any finite
						// slider, and the sixth argument is the negated loop quantity. Only the
						// browser colour is sampled.
						this.tertiaryPW
								.setColor(x, y,
										rainbowPostPattern2D.RainbowHorizontal(this.videoSequenceLoopQuantity,
												this.tertiaryXslider, 0.0 * this.tertiaryXslider, x, y,
												-this.videoSequenceLoopQuantity, this.videoSequenceLoopQuantity,
												rainbowWidth, halfSreenDiagionalLength,
												xScaleFactor, yScaleFactor, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore,
												opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay,
												backgroundColorOverlay, overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 5:
						// The sequence is split into four equal parts: color similarity, color slider,
						// transparency slider and soft colors.

						this.videoSplittingQuantity = 4.0;

						// Each quarter of the loop gets its own branch. The first argument is the
						// slider scaled so that one quarter spans the screen width. It is not
						// reset per quarter, so in the second quarter it runs from one to two
						// screen widths.
						if (this.tertiaryXslider < this.videoSequenceLoopQuantity / this.videoSplittingQuantity) {

							// With a loop of 720 the quarters end at 180, 360 and 540. At slider
							// 90 on a 1920-wide screen, the first argument is 90 × 1920 × 4 / 720
							// = 960.
							this.tertiaryPW.setColor(x, y, diagnostics.ColorTooSimilar(x, y, this.tertiaryXslider
									* this.thirdScreen.getBounds().getWidth() * this.videoSplittingQuantity
									/ this.videoSequenceLoopQuantity));
						} else if (this.tertiaryXslider < 2.0 * this.videoSequenceLoopQuantity
								/ this.videoSplittingQuantity) {

							// Within a quarter the second argument runs from 0 up to 6. The third
							// is 2 raised to gradientExpontierMultiplier × offset × 4 /
							// videoFrameQuantity, minus 1, truncated to int. With a loop of 24 and
							// 24 frames, slider 8 is 2 into the second quarter. The second
							// argument is then 6 × 2 × 4 / 24 = 2.0, and the third is (int)(2^1.33
							// − 1) = 1. Exponents of 31 or more saturate the cast at
							// Integer.MAX_VALUE.
							this.tertiaryPW
									.setColor(x, y,
											diagnostics.ColorSlider(x, y,
													this.tertiaryXslider * this.thirdScreen.getBounds().getWidth()
															* this.videoSplittingQuantity
															/ this.videoSequenceLoopQuantity,
													(6.0 * ((this.tertiaryXslider - (this.videoSequenceLoopQuantity
															/ this.videoSplittingQuantity)))
															* this.videoSplittingQuantity)
															/ this.videoSequenceLoopQuantity,
													(int) (Math.pow(2,
															(gradientExpontierMultiplier * ((this.tertiaryXslider)
																	- (this.videoSequenceLoopQuantity
																			/ this.videoSplittingQuantity))
																	* this.videoSplittingQuantity)
																	/ this.videoFrameQuantity) - 1)));
						} else if (this.tertiaryXslider < 3.0 * this.videoSequenceLoopQuantity
								/ this.videoSplittingQuantity) {

							// Third quarter: the offset is measured from half of the loop, and the
							// two trailing arguments are 0.5 and 1.0.
							this.tertiaryPW
									.setColor(
											x, y,
											diagnostics.TransparencySlider(x, y,
													this.tertiaryXslider * this.thirdScreen.getBounds().getWidth()
															* this.videoSplittingQuantity
															/ this.videoSequenceLoopQuantity,
													(6.0 * ((this.tertiaryXslider
															- (2.0 * this.videoSequenceLoopQuantity
																	/ this.videoSplittingQuantity)))
															* this.videoSplittingQuantity)
															/ this.videoSequenceLoopQuantity,
													(int) (Math.pow(2,
															(gradientExpontierMultiplier * (this.tertiaryXslider
																	- (2.0 * this.videoSequenceLoopQuantity
																			/ this.videoSplittingQuantity))
																	* this.videoSplittingQuantity)
																	/ this.videoFrameQuantity) - 1),
													0.5, 1.0));
						} else {

							// Fourth quarter: it takes every slider value from three quarters of
							// the loop to the end, and it receives the Imperial colour list, its
							// count, and 0.0 and 1.0.
							this.tertiaryPW.setColor(x, y, diagnostics.RainbowSoftColor(x, y,
									this.tertiaryXslider * this.thirdScreen.getBounds().getWidth()
											* this.videoSplittingQuantity / this.videoSequenceLoopQuantity,
									(6.0 * ((this.tertiaryXslider
											- (3.0 * this.videoSequenceLoopQuantity / this.videoSplittingQuantity)))
											* this.videoSplittingQuantity) / this.videoSequenceLoopQuantity,
									(int) (Math.pow(2,
											(gradientExpontierMultiplier * (this.tertiaryXslider
													- (3.0 * this.videoSequenceLoopQuantity
															/ this.videoSplittingQuantity))
													* this.videoSplittingQuantity) / this.videoFrameQuantity) - 1),
									vibrantColorCombos.ImperialFXcolors, vibrantColorCombos.ImperialColorsNum, 0.0, 1.0));
						}
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 6:
						// numberOfClockHands is 4.0 here. Index 6 passes the loop quantity in both
						// arguments that follow y.
						this.tertiaryPW
								.setColor(
										x, y, rainbowPostPattern2D.RainbowClock(this.videoSequenceLoopQuantity,
												this.tertiaryXslider, this.tertiaryXslider, x, y,
												this.videoSequenceLoopQuantity, this.videoSequenceLoopQuantity,
												numberOfClockHands, halfSreenDiagionalLength,
												xScaleFactor, yScaleFactor, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore,
												opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
												overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 7:

						// Index 7 receives numberOfRingsVertically and both cut-off radii, the
						// inner one at a sixth of the half height.
						this.tertiaryPW
								.setColor(
										x, y, rainbowPostPattern2D.RainbowRing(this.videoSequenceLoopQuantity,
												this.tertiaryXslider, this.tertiaryXslider, x, y,
												this.videoSequenceLoopQuantity, this.videoSequenceLoopQuantity,
												numberOfRingsVertically, innerCutOffRadius,
												outerCutOffRadius, halfSreenDiagionalLength,
												xScaleFactor, yScaleFactor, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore,
												opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
												overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 8:

						// halfSreenDiagionalLength × Dim.width is a double before the division, so
						// no integer division happens. For example, 1101.45 × 1920 / 1080 is about
						// 1958.1.
						this.tertiaryPW
								.setColor(
										x, y, rainbowPostPattern2D.RainbowStrobe(this.videoSequenceLoopQuantity,
												this.tertiaryXslider, this.tertiaryXslider, x, y,
												this.videoSequenceLoopQuantity, this.videoSequenceLoopQuantity,
												halfSreenDiagionalLength * Dim.width / Dim.height,
												xScaleFactor, yScaleFactor, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore,
												opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
												overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 9:

						// Index 9 receives spiralFactor 24.6 and numberOfSpirals 1.0 together with
						// the half diagonal.
						this.tertiaryPW
								.setColor(
										x, y, rainbowPostPattern2D.RainbowSpiral(this.videoSequenceLoopQuantity,
												this.tertiaryXslider, this.tertiaryXslider, x, y,
												this.videoSequenceLoopQuantity, this.videoSequenceLoopQuantity,
												spiralFactor, numberOfSpirals, halfSreenDiagionalLength,
												xScaleFactor, yScaleFactor, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore,
												opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
												overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 10:

						// 37.0 / 4 / 24 is about 0.385, so this adds that share of the loop to the
						// slider. A loop of 24 adds 9.25.
						this.tertiaryPW.setColor(x, y,
								rainbowPostPattern2D.CheapRainbowFractal(this.videoSequenceLoopQuantity,
										this.tertiaryXslider
												+ (0.0 * this.videoSequenceLoopQuantity / 2),
										(5.5555555555554996e-05 * Dim.getHeight()) * (this.tertiaryXslider
												+ (this.videoSequenceLoopQuantity * (37.0 / 4) / 24.0)),
										x, y, this.videoSequenceLoopQuantity,
										this.videoSequenceLoopQuantity, xScaleFactor, yScaleFactor, reversedColors,
										reverseRainbow, brightnessMultiplyer, gradations, opacityBefore, opacityAfter,
										blockAdjustment, finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
										initialColorContrastingChoice, colorTooSimilarReplacementColor, colorDifference,
										invertBasisFromBackground, invertInsteadOfReverse, invertBasisPicture,
										invertBoth, invertJustOrigional, invertTextAlways,
										nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
										backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
										overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 11:

						// Coordinates are shifted so the stage centre is (0, 0). On a 1920 by 1080
						// stage, pixel (0, 0) is passed as (-960, -540).
						this.tertiaryPW.setColor(x, y, pattern2D.FullSelector(selection, subSelection,
								this.videoSequenceLoopQuantity, this.tertiaryXslider, this.tertiaryXslider,
								x - HalfedDim.width, y - HalfedDim.height, this.videoSequenceLoopQuantity,
								this.videoSequenceLoopQuantity, Dim, HalfedDim, colorSet, innerCutOffRadius,
								outerCutOffRadius, spiralFactor, numberOfSpirals,
								halfSreenDiagionalLength, exponentValue, colorFlipper, reversedColors, brightnessMultiplyer,
								gradations, opacityBefore, opacityAfter, blockAdjustment));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 12:

						// Indices 12 and 13 take no radius, clock-hand or spiral settings. Apart
						// from the method they call, their argument lists are the same.
						this.tertiaryPW
								.setColor(x, y,
										rainbowPostPattern2D.RainbowExponentiator(this.videoSequenceLoopQuantity,
												this.tertiaryXslider, this.tertiaryXslider,
												this.videoSequenceLoopQuantity, x, y,
												this.videoSequenceLoopQuantity, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore, opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
												overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					case 13:

						this.tertiaryPW
								.setColor(x, y,
										rainbowPostPattern2D.RainbowDoubleExponentiator(
												this.videoSequenceLoopQuantity, this.tertiaryXslider,
												this.tertiaryXslider, this.videoSequenceLoopQuantity, x, y,
												this.videoSequenceLoopQuantity, reversedColors,
												reverseRainbow, brightnessMultiplyer, gradations, opacityBefore, opacityAfter, blockAdjustment,
												finalCurrentBrowserImagePR.getColor(x, y), Dim, typeOfDisplay,
												initialColorContrastingChoice, colorTooSimilarReplacementColor,
												colorDifference, invertBasisFromBackground, invertInsteadOfReverse,
												invertBasisPicture, invertBoth, invertJustOrigional, invertTextAlways,
												nextStepColorTooSimilarEffect, textColorToOverlayCurrent,
												backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay,
												overlayColorScheme, colorSet));
						javafx.application.Platform.runLater(() -> {
							try {
								Thread.sleep(100); 
							} catch (InterruptedException e) {
								System.out.println("Interrupted.");
							}
						});
						break;
					}

				}

			}

			try {
				Thread.sleep(2198);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
			// After every pixel is written, writableImage is read again from tertiaryImageView,
			// because the captures above assigned images to that view.
			writableImage = (WritableImage) tertiaryImageView.getImage();
			javafx.application.Platform.runLater(() -> {
				try {
					Thread.sleep(17688);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
			});
			try {
				Thread.sleep(634);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
			// bImage is filled from the pixels just written, before the next snapshot. Passing
			// bImage back lets SwingFXUtils reuse the same buffer from frame to frame. This buffer
			// is what the encoder and the PNG dumps below receive.
			this.bImage = javafx.embed.swing.SwingFXUtils.fromFXImage(writableImage, this.bImage);

			try {
				Thread.sleep(834);
			} catch (InterruptedException e1) {
				System.out.println("Interrupted.");
			}
			writableImage = (WritableImage) tertiaryImageView.getImage();
			thirdScene.snapshot(null);
			// The stage is put back on the writing scene and shown before the frame is handed to
			// the encoder.
			this.tertiaryStage.setScene(thirdStackPaneForWritting.getScene());
			this.tertiaryStage.getScene().setRoot(thirdStackPaneForWritting);
			try {
				Thread.sleep(888);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
			this.tertiaryStage.show();
			try {
				Thread.sleep(1477);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}
			// The frame is encoded only after bImage holds it. The encoder appends frames in call
			// order at framesPerSecond.
			if (this.videoFrameQuantity >= 6) {
				try {
					if (this.encoder != null)
						this.encoder.encodeImage(this.bImage);
				} catch (IOException ie) {
					ie.printStackTrace();

				}
			}
			// Reported frame number. With 6 frames over 720, slider 120 prints "Finished Encoding
			// Frame: 2 Of 7.0". The total shown is videoFrameQuantity + 1.
			System.out.println("Finished Encoding Frame: "
					+ ((int) Math.round((this.videoFrameQuantity * this.tertiaryXslider / this.videoSequenceLoopQuantity)
							+ 1))
					+ " Of " + (this.videoFrameQuantity + 1));
			try {
				Thread.sleep(1599);
			} catch (InterruptedException e1) {
				System.out.println("Interrupted.");
			}
			// When the slider falls in one of these narrow windows, the frame is also written as a
			// numbered PNG and read back for display, and the stage is replaced by a fresh one.
			// The windows are one or two units wide, so a slider that steps past a window writes
			// nothing for it. The first window catches a start at 0.
			if (this.tertiaryXslider < 1 && this.tertiaryXslider > -1) {
				try {
					// Window at 0: the frame buffer goes to the first numbered PNG and is shown in
					// displayImageView. The stage is then swapped for a new one that is not
					// resizable.
					File outputFile = new File("C:/TestImage00.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				// The file just written is read straight back, and the stream is closed once the
				// Image constructor has loaded it.
				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage00.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				// After the close, the field refers to a fresh Stage for the next frame. The
				// setScene call after the windows attaches thirdScene to it.
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.setResizable(false);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 288 && this.tertiaryXslider <= 289) {
				try {
					// From this window on, the replacement stage is not made non-resizable, unlike
					// the one at the 0 window. Lower bounds are exclusive, so a slider of exactly
					// 288.0 falls outside this window.
					File outputFile = new File("C:/TestImage01.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage01.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 576 && this.tertiaryXslider <= 577) {
				try {
					File outputFile = new File("C:/TestImage02.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage02.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();
			} else if (this.tertiaryXslider > 864 && this.tertiaryXslider <= 866) {
				try {
					// This window and the ones above 3171 and 4036 are two units wide, while the
					// rest are one. Each window writes its own numbered file and overwrites it on
					// a later run.
					File outputFile = new File("C:/TestImage03.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage03.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 1153 && this.tertiaryXslider <= 1154) {
				try {
					File outputFile = new File("C:/TestImage04.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage04.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();
			} else if (this.tertiaryXslider > 1441 && this.tertiaryXslider <= 1442) {
				try {
					File outputFile = new File("C:/TestImage05.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage05.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 1730 && this.tertiaryXslider <= 1731) {
				try {
					File outputFile = new File("C:/TestImage06.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage06.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 2018 && this.tertiaryXslider <= 2019) {
				try {
					File outputFile = new File("C:/TestImage07.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage07.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 2306 && this.tertiaryXslider <= 2307) {
				try {
					File outputFile = new File("C:/TestImage08.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage08.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 2595 && this.tertiaryXslider <= 2596) {
				try {
					File outputFile = new File("C:/TestImage09.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage09.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999); 
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555); 
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				
				this.tertiaryStage.show();
				

			} else if (this.tertiaryXslider > 2883 && this.tertiaryXslider <= 2884) {
				try {
					File outputFile = new File("C:/TestImage10.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage10.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 3171 && this.tertiaryXslider <= 3173) {
				try {
					File outputFile = new File("C:/TestImage11.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage11.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 3460 && this.tertiaryXslider <= 3461) {
				try {
					File outputFile = new File("C:/TestImage12.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage12.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 3748 && this.tertiaryXslider <= 3749) {
				try {
					File outputFile = new File("C:/TestImage13.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage13.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 4036 && this.tertiaryXslider <= 4038) {
				try {
					File outputFile = new File("C:/TestImage14.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage14.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 4325 && this.tertiaryXslider <= 4326) {
				try {
					File outputFile = new File("C:/TestImage15.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage15.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 4613 && this.tertiaryXslider <= 4614) {
				try {
					File outputFile = new File("C:/TestImage16.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage16.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 4902 && this.tertiaryXslider <= 4903) {
				try {
					File outputFile = new File("C:/TestImage17.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage17.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 5190 && this.tertiaryXslider <= 5191) {
				try {
					File outputFile = new File("C:/TestImage18.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage18.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 5478 && this.tertiaryXslider <= 5479) {
				try {
					File outputFile = new File("C:/TestImage19.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage19.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 5767 && this.tertiaryXslider <= 5768) {
				try {
					File outputFile = new File("C:/TestImage20.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage20.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 6055 && this.tertiaryXslider <= 6056) {
				try {
					File outputFile = new File("C:/TestImage21.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage21.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 6343 && this.tertiaryXslider <= 6344) {
				try {
					File outputFile = new File("C:/TestImage22.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage22.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 6632 && this.tertiaryXslider <= 6633) {
				try {
					File outputFile = new File("C:/TestImage23.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage23.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			} else if (this.tertiaryXslider > 6920 && this.tertiaryXslider <= 6921) {
				try {
					// This is the last window, so slider values above 6921 are still rendered and
					// encoded but are not written as numbered PNGs.
					File outputFile = new File("C:/TestImage24.png");
					ImageIO.write(this.bImage, "png", outputFile);

				} catch (IOException e) {
					throw new RuntimeException(e);
				}

				FileInputStream displayInputForScreenShot = new FileInputStream("C:/TestImage24.png");
				Image displayFitImage = new Image(displayInputForScreenShot);
				NIOUtils.closeQuietly(displayInputForScreenShot);
				displayImageView.setImage(displayFitImage);
				this.tertiaryStage.close();
				try {
					Thread.sleep(999);
				} catch (InterruptedException e1) {
					System.out.println("Interrupted.");
				}
				System.gc();
				try {
					Thread.sleep(1555);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
				tertiaryStage = new Stage();
				tertiaryStage.setFullScreen(this.tertiaryIsFullScreened);
				this.tertiaryStage.show();

			}
			// After a dump the new Stage gets thirdScene here, so the next frame is shown on it.
			this.tertiaryStage.setScene(thirdScene);
			System.out.println("tertiaryXslider: " + this.tertiaryXslider);

			// The pause after each frame grows with the frame number. With 6 frames over 720 and
			// the slider now at 240, round(6 × 240 / 720 + 1) = 3, giving 1000 + 300 ms.
			this.tertiaryXslider += sliderInterval;
			try {
				Thread.sleep(
						1000 + (int) Math.round((this.videoFrameQuantity * this.tertiaryXslider) / this.videoSequenceLoopQuantity
								+ 1) * 100);
			} catch (InterruptedException e) {
				System.out.println("Interrupted.");
			}

			// After each frame, another sleep of about 9.4 seconds is queued on the JavaFX
			// application thread.
			javafx.application.Platform.runLater(() -> {
				try {
					Thread.sleep(9425);
				} catch (InterruptedException e) {
					System.out.println("Interrupted.");
				}
			});
		}

		try {
			Thread.sleep(479);
		} catch (InterruptedException e) {
			System.out.println("Interrupted.");
		}

		System.out.println("Main Program Loop Over");
		} finally {

		// finish runs once after the last frame, or when a frame throws. The channel is closed in
		// finally, so it is released even when finish throws.
		if (this.videoFrameQuantity >= 6) {
			try {
				if (this.encoder != null)
					this.encoder.finish();
			} catch (IOException ie1) {
				ie1.printStackTrace();
			} finally {
				NIOUtils.closeQuietly(tertiaryVideoOut);
			}
		}
		}

		// The whole JVM exits once the video is written, so nothing after videoRunner in the
		// caller runs.
		System.exit(0);
		return bImage;
	}
}
