/*
 * Turns a color pattern into a sequence of frames by snapshotting JavaFX scenes, and when at least
 * six frames are requested it also encodes them into a 25 fps video with JCodec. The constructor
 * stores the stage, images, views, pixel readers and writers, and files that the caller hands in.
 * It also derives the slider step and opens the output channel. videoRunner does the rest: it
 * resizes the stage, stacks the views into two panes, and loops while a slider value climbs to the
 * loop quantity. On each pass it picks overlay colors for the current eighth of the loop, paints
 * every pixel of one writable image, snapshots the scene into a BufferedImage, and may save it as
 * PNG and encode it. Sleeps between steps give the scene time to update, and at the end it
 * finishes the encoder, closes the channel and exits the JVM.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javafx.application.Platform;
import javafx.embed.swing.SwingFXUtils;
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
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.imageio.ImageIO;

import org.jcodec.api.awt.AWTSequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

public class RainbowVideo {
	
	/**
	 * Picks which of the four basis/background view pairs to use; values 0 to 3 select a pair. Any
	 * other value snapshots view 0 and leaves both panes holding only the backup and browser
	 * views. Only the value 4 makes the pixel loop paint anything.
	 */
	int basisImageViewIndex;
	/**
	 * Amount added to tertiaryXslider after each frame. The constructor replaces this default of
	 * 100 with videoSequenceLoopQuantity / videoFrameQuantity.
	 */
	double sliderInterval = 100;
	
	/**
	 * Gives the text overlay color in the third, fourth, seventh and eighth eighths of the loop;
	 * colorSliderTwo gives the background color in the third and fourth.
	 */
	ColorSlider colorSlider = new ColorSlider( new double[]{ 0, 0, 0 } );
	ColorSlider colorSliderTwo = new ColorSlider( new double[]{ 255, 255, 255 } );
	
//	FX Function initializations		
	RainbowPattern2D pattern2D = new RainbowPattern2D( new double[] { 0, 0, 0, 1.0 } );
	
	
	/**
	 * The only pattern object that videoRunner calls. It returns the color of each pixel when
	 * basisImageViewIndex is 4.
	 */
	RainbowClock rainbowClock = new RainbowClock();
	
	Buddhism buddhism = new Buddhism();
	
	MagiElite magiElite = new MagiElite();
	
	FwaSplashLogo fwaSplashLogo = new FwaSplashLogo();
	FwaFlagSplashLogo fwaFlagSplashLogo = new FwaFlagSplashLogo();
	
	TransparencySlider transparencySlider = new TransparencySlider( new double[]{ 0, 0, 0, 1.0 } );
	
	RainbowSoftColor rainbowSoftColor = new RainbowSoftColor( new double[]{ 0, 0, 0, 1.0 } );
	
	Color tempFXColor = Color.BLACK;
	/**
	 * AWT copy of the latest scene snapshot. SwingFXUtils.fromFXImage reuses it as the destination
	 * each frame, and it is the value the method returns.
	 */
	BufferedImage bImage = null;
	
	/**
	 * Created only when videoFrameQuantity is at least 6, so every use is guarded by that test and
	 * a null check.
	 */
	AWTSequenceEncoder encoder;
		
	Stage tertiaryStage;
	
	Image[] tertiaryBasisImage;
	Image[] tertiaryBackgroundBasisImage;
	Image tertiaryCurrentBrowserImage;
	
	WebEngine thirdBrowserEngine; 
	WebView thirdBrowser; 
	
	StackPane thirdStackPaneForBasis;
	StackPane thirdStackPaneForBackground;
	
	Scene thirdScene;
	Screen thirdScreen;
	
	Label thirdStateLabel;
	
	File thirdFile, thirdJavaScriptFile, thirdXSliderFile;
	
	boolean tertiaryIsFullScreened;
	
	Image tertiaryBackupWorkAroundImage;
	
	/**
	 * tertiaryXslider is the animation position: it starts at startingPoint and grows by
	 * sliderInterval each frame until it reaches videoSequenceLoopQuantity. videoFrameQuantity of
	 * 6 or more switches video output on; below that, only PNG checkpoints are written.
	 */
	double tertiaryXslider = 0.00, videoFrameQuantity = 7, startingPoint = 0.00, videoSequenceLoopQuantity, videoSplittingQuantity = 1.00, gradientExpontierMultiplier = 4;
	/**
	 * Size of the background basis image; dividing the stage size by it gives the x and y scale
	 * factors handed to the pattern function.
	 */
	double tertiaryBackgroundBasisImageWidth, tertiaryBackgroundBasisImageHeight;
	/**
	 * Number of frames between rewrites of the slider file and the scroll script.
	 */
	double numberOfScrollFrames;
	
	/**
	 * Channel opened on thirdFile in the constructor when video is enabled, and closed quietly in
	 * videoRunner's finally block.
	 */
	SeekableByteChannel tertiaryVideoOut;

	Camera camera;
	WritableImage tertiaryWritableImage;
	
	PixelReader tertiaryCurrentBrowserImagePR;
	PixelWriter tertiaryCurrentBrowserImagePW;
	
	PixelReader tertiaryBackUpWorkAroundImagePR;
	
	PixelReader[] tertiaryBackgroundBasisImagePR, 
								tertiaryBasisImagePR;
	/**
	 * Slot 0 is overwritten in videoRunner with the writer of the snapshot image, so the array
	 * passed in must have at least one element.
	 */
	PixelWriter[] tertiaryPW;
	
	ImageView 	tertiaryCurrentBrowserImageView, tertiaryBackupWorkAroundImageView;
	/**
	 * The four-slot arrays are replaced in the constructor by the caller's arrays, which must hold
	 * at least basisImageViewIndex + 1 views when that index is 0 to 3.
	 */
	ImageView[] tertiaryBasisImageView = new ImageView[ 4 ], 
											 tertiaryBackgroundBasisImageView = new ImageView[ 4 ];
	
	/**
	 * Reused as snapshot destinations so that each snapshot can fill an existing image instead of
	 * allocating a new one.
	 */
	WritableImage tertiaryBufferPictureForWritableImage, tertiaryBufferPictureForBrowser;

	
	Parent tertiaryRoot;
	
	/**
	 * Stores each argument by reference, so the caller and this object share the same stage,
	 * views, arrays and readers.
	 */
	public RainbowVideo( Stage TertiaryStage, Image[] TertiaryBasisImage, Image[] TertiaryBackgroundBasisImage, 
			Image TertiaryCurrentBrowserImage, Image TertiaryBackupWorkAroundImage,
			WebEngine ThirdBrowserEngine, WebView ThirdBrowser, StackPane ThirdStackPaneForBasis, StackPane ThirdStackPaneForBackground, 
			Scene ThirdScene, Screen ThirdScreen, Label ThirdStateLabel, File ThirdFile, File ThirdJavaScriptFile, File ThirdXSliderFile, 
			SeekableByteChannel TertiaryVideoOut, 
			WritableImage TertiaryWritableImage,
			WritableImage TertiaryBufferPictureForWritableImage, WritableImage TertiaryBufferPictureForBrowser,
			PixelReader TertiaryCurrentBrowserImagePR, PixelReader TertiaryBackUpWorkAroundImagePR, 
			PixelReader[] TertiaryBackgroundBasisImagePR, PixelReader[] TertiaryBasisImagePR, PixelWriter[] TertiaryPW,
			ImageView TertiaryCurrentBrowserImageView, ImageView TertiaryCurrentTransitionBrowserImageView, ImageView TertiaryBackupWorkAroundImageView,
			ImageView[] TertiaryBasisImageView, ImageView[] TertiaryBackgroundBasisImageView, boolean TertiaryIsFullScreened,
			double VideoFrameQuantity, int BasisImageViewIndex, double StartingPoint, double VideoSequenceLoopQuantity, 
			double TertiaryBackgroundBasisImageWidth, double TertiaryBackgroundBasisImageHeight,
			double NumberOfScrollFrames, Parent TertiaryRoot)
	{	
		tertiaryStage 												= TertiaryStage;
		tertiaryCurrentBrowserImage 									= TertiaryCurrentBrowserImage;
		
		thirdBrowserEngine 											= ThirdBrowserEngine; 
		thirdBrowser 														= ThirdBrowser; 
		
		thirdStackPaneForBasis 										= ThirdStackPaneForBasis;
		thirdStackPaneForBackground 									= ThirdStackPaneForBackground;
		
		thirdScene 														= ThirdScene;
		thirdScreen 														= ThirdScreen;
		
		thirdStateLabel 													= ThirdStateLabel;
		
		thirdFile 															= ThirdFile; 
		thirdJavaScriptFile												= ThirdJavaScriptFile;
		thirdXSliderFile 													= ThirdXSliderFile;
		
		tertiaryIsFullScreened 										= TertiaryIsFullScreened;
		
		tertiaryBackupWorkAroundImage 								= TertiaryBackupWorkAroundImage;
		
		videoFrameQuantity 												= VideoFrameQuantity;
		startingPoint 														= StartingPoint;
		videoSequenceLoopQuantity 										= VideoSequenceLoopQuantity;
		
		tertiaryVideoOut 												= TertiaryVideoOut;
		
		tertiaryWritableImage 							 				= TertiaryWritableImage;
				
		tertiaryCurrentBrowserImagePR 								= TertiaryCurrentBrowserImagePR;
		tertiaryBackUpWorkAroundImagePR 								= TertiaryBackUpWorkAroundImagePR;
		
		tertiaryPW 														= TertiaryPW;
	
		tertiaryCurrentBrowserImageView							 	= TertiaryCurrentBrowserImageView;
		tertiaryBackupWorkAroundImageView							= TertiaryBackupWorkAroundImageView;
		
		tertiaryBasisImage 												= TertiaryBasisImage;
		tertiaryBackgroundBasisImage 									= TertiaryBackgroundBasisImage;
		
		tertiaryBackgroundBasisImagePR 								= TertiaryBackgroundBasisImagePR;
		tertiaryBasisImagePR 											= TertiaryBasisImagePR; 
		
		tertiaryBasisImageView											= TertiaryBasisImageView;
		tertiaryBackgroundBasisImageView								= TertiaryBackgroundBasisImageView;
		
		tertiaryBufferPictureForWritableImage 						= TertiaryBufferPictureForWritableImage;
		
		tertiaryBufferPictureForBrowser 								= TertiaryBufferPictureForBrowser;
		
		tertiaryBackgroundBasisImageWidth 							= TertiaryBackgroundBasisImageWidth;
		tertiaryBackgroundBasisImageHeight 							= TertiaryBackgroundBasisImageHeight;
		
		tertiaryRoot 														= TertiaryRoot;
			
		numberOfScrollFrames = NumberOfScrollFrames;
		// Gives the step per frame. For example, a loop quantity of 7000 with 7 frames gives a
		// step of 1000, so a start of 0 yields frames at 0, 1000, …, 6000. A frame quantity of 0
		// gives an infinite step, so the loop makes a single pass.
		sliderInterval = videoSequenceLoopQuantity / ( videoFrameQuantity );
		
		// The channel is opened only for video output; if opening fails, tertiaryVideoOut keeps
		// the value passed in.
		if ( videoFrameQuantity >= 6 )
		{
		    try {
		      tertiaryVideoOut = NIOUtils.writableFileChannel( thirdFile.getPath() );
		    } catch ( IOException e ) {
		      
		    }
		}
		basisImageViewIndex = BasisImageViewIndex;
		
	}
	
	public BufferedImage videoRunner()
	{
		// Cleared so that the first fromFXImage call allocates a fresh BufferedImage sized to the
		// snapshot.
		bImage = null;
		if ( videoFrameQuantity >= 6 )
		{
			try {
			// The encoder writes to thirdFile at 25 frames per second; if creation throws, the
			// field keeps its previous value, which is null on a new object.
			encoder = AWTSequenceEncoder.create25Fps( thirdFile );
			} catch ( IOException ie ) {
			        ie.printStackTrace();
			}
		}
		
		// The stage's width and height are read only after this chain of pauses, full-screen
		// switch, browser resize and show.
		try {
		    Thread.sleep(5000);
		  }
		catch(InterruptedException ex) {
		    System.out.println("Interrupted." );
		}
		tertiaryStage.setFullScreen( tertiaryIsFullScreened );
		
		try {
		    Thread.sleep(300);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		}
		
		// Sizes the browser to the current stage so that its later snapshot covers the same area
		// the pixel loop walks.
		thirdBrowser.setPrefSize( tertiaryStage.getWidth(), tertiaryStage.getHeight() );
		
		try {
		    Thread.sleep(4000);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
		
		System.out.println( "Worked Till After Full Screen Enforcement" );
		
		try {
		    Thread.sleep(2000);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
		tertiaryStage.show();
		
		try {
		    Thread.sleep(3500);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
	
		// The 960×540 start values are overwritten with half the stage size; a 1920×1080 stage
		// also gives 960×540.
		Dimension HalfedDim = new Dimension( 960, 540 );
		
		Dimension Dim = new Dimension(  (int) tertiaryStage.getWidth(), (int) tertiaryStage.getHeight() ); 
		HalfedDim.width = Math.round( ( int )( (double) tertiaryStage.getWidth() / 2.00 ) );
		HalfedDim.height = Math.round( ( int )( (double) tertiaryStage.getHeight() / 2.00 ) );
		
		// Half the screen diagonal: for 960×540 it is sqrt(921600 + 291600) ≈ 1101.45. It is
		// passed to the pattern function for every pixel.
		double halfSreenDiagionalLength = Math.pow( Math.pow( HalfedDim.getWidth(), 2 ) + Math.pow( HalfedDim.getHeight(), 2 ), .500 );
		
		// The background size fields are doubles, so this is floating division; a 1920-wide stage
		// over a 960-wide background gives an x factor of 2.0.
		double xScaleFactor = Dim.width / tertiaryBackgroundBasisImageWidth, yScaleFactor = Dim.height / tertiaryBackgroundBasisImageHeight;
		
		tertiaryXslider = startingPoint;
		
		int frameIndex = Math.abs( ( (int) Math.round( videoFrameQuantity ) )  );

		SnapshotParameters snapshotParameters = new SnapshotParameters();

		// Snapshots the chosen basis view into the reusable buffer. The result becomes the image
		// the pixel loop paints, and the buffer field is pointed at it so later snapshots reuse
		// it.
		if ( basisImageViewIndex >= 0 && basisImageViewIndex <= 3 )
			tertiaryWritableImage = tertiaryBasisImageView[ basisImageViewIndex ].snapshot( snapshotParameters, tertiaryBufferPictureForWritableImage );
		else
			tertiaryWritableImage = tertiaryBasisImageView[ 0 ].snapshot( snapshotParameters, tertiaryBufferPictureForWritableImage );
		tertiaryBufferPictureForWritableImage = tertiaryWritableImage;
			
		// The frame arrays below therefore have length 1, and every later use goes through index
		// 0.
		frameIndex = 0;
		WritableImage[] writableImageArray = new WritableImage[ frameIndex + 1 ];
		
		StackPane[] thirdStackPaneForWritting = new StackPane[ frameIndex + 1 ];
		ImageView[] tertiaryImageView = new ImageView[ frameIndex + 1 ];

		// Every slot holds the same tertiaryWritableImage object, so pixels written through
		// tertiaryPW[0] appear in tertiaryImageView[0] and in its pane.
		for ( int f = 0; f < frameIndex + 1; f++ )
		{
			writableImageArray[ f ] = tertiaryWritableImage;
	
			tertiaryImageView[ f ] = new ImageView();
			tertiaryImageView[ f ].setImage( writableImageArray[ f ] );
		
			thirdStackPaneForWritting[ f ] = new StackPane();
			thirdStackPaneForWritting[ f ].getChildren().add( tertiaryImageView[ f ] );
	
			tertiaryPW[ f ] = writableImageArray[ f ].getPixelWriter(); 
		}	    

		int xEarly = 0;

		// A StackPane paints later children on top. In the basis pane the basis view ends up above
		// its background, and the background pane below uses the reverse order.
		if ( basisImageViewIndex >= 0 && basisImageViewIndex <= 3 ) 
			thirdStackPaneForBasis.getChildren().addAll( tertiaryBackupWorkAroundImageView, tertiaryCurrentBrowserImageView, tertiaryBackgroundBasisImageView[ basisImageViewIndex ], tertiaryBasisImageView[ basisImageViewIndex ] );
		else 
			thirdStackPaneForBasis.getChildren().addAll( tertiaryBackupWorkAroundImageView, tertiaryCurrentBrowserImageView );
		
		if ( basisImageViewIndex >= 0 && basisImageViewIndex <= 3 )  
			thirdStackPaneForBackground.getChildren().addAll( tertiaryBackupWorkAroundImageView, tertiaryCurrentBrowserImageView, tertiaryBasisImageView[ basisImageViewIndex ], tertiaryBackgroundBasisImageView[ basisImageViewIndex ] );
		else 
			thirdStackPaneForBackground.getChildren().addAll( tertiaryBackupWorkAroundImageView, tertiaryCurrentBrowserImageView );
		
		// Readers are taken once here; the browser reader is refreshed after the browser is
		// snapshotted further down.
		tertiaryCurrentBrowserImagePR = tertiaryCurrentBrowserImage.getPixelReader();
			
		// The loop length comes from the background image array, so the basis image array and both
		// reader arrays must be at least that long.
		for ( int i = 0; i < tertiaryBackgroundBasisImage.length; i++ )
		{
			tertiaryBackgroundBasisImagePR[ i ] = tertiaryBackgroundBasisImage[ i ].getPixelReader();
			tertiaryBasisImagePR[ i ] = tertiaryBasisImage[ i ].getPixelReader();
		}
		
		// One full turn in radians, passed as several of the pattern function's angle arguments.
		final double angle = 2 * Math.PI;
		
		// These display switches stay fixed for the whole run and are passed unchanged to the
		// pattern function for each pixel; only the overlay colors and their ratios change inside
		// the loop.
		String typeOfDisplay = "FullDisplayNoBrowser";
		boolean reversedColors = false;
		boolean invertBasisFromBackground = true;
		boolean invertInsteadOfReverse = false;
		boolean invertBoth = false;
		boolean nextStepColorTooSimilarEffect = true;
		boolean invertJustOrigional = false;
		boolean invertTextAlways = false;
		boolean textColorOverlay = true;
		boolean backgroundColorOverlay = true;
		double textColorOverlayRatio = 1.00, backgroundColorOverlayRatio = 1.00;
		
		Color initialColorContrastingChoice = VibrantColors.NeonGreen, colorTooSimilarReplacementColor = VibrantColors.SkyBlue, 
				textColorToOverlay = VibrantColors.Black, backgroundColorToOverlay = VibrantColors.White;
		
		// Scales each overlay color's opacity by its ratio. Color.color accepts opacity only from
		// 0 to 1 and throws IllegalArgumentException otherwise; with ratios of 1.0 the colors are
		// unchanged.
		textColorToOverlay = Color.color( textColorToOverlay.getRed(), textColorToOverlay.getGreen(), textColorToOverlay.getBlue(), textColorOverlayRatio * textColorToOverlay.getOpacity() );
		backgroundColorToOverlay = Color.color( backgroundColorToOverlay.getRed(), backgroundColorToOverlay.getGreen(), backgroundColorToOverlay.getBlue(), backgroundColorOverlayRatio * backgroundColorToOverlay.getOpacity() );
		
		Color textColorToOverlayCurrent = textColorToOverlay;
		Color backgroundColorToOverlayCurrent = backgroundColorToOverlay;
		
		double colorDifference = 164;

		int lengthOfColorBar = Dim.height * 29 / 1080;
		
		System.out.println( "Showing Frame 0" );

		
		// The scene root is set and the stage is shown before the scene is replaced, so a null
		// root ends the run here.
		if (tertiaryRoot == null)
			throw new RuntimeException("Could not find " + tertiaryRoot );
		
		thirdScene.setRoot( tertiaryRoot );
		tertiaryStage.show();

		// From here on, thirdScene is a new Scene rooted at the background pane, and every later
		// setRoot and snapshot acts on this new scene.
		thirdScene = new Scene( thirdStackPaneForBackground );
		tertiaryStage.setScene( thirdScene );

		
		System.out.println( Dim );
	
		try {
		    Thread.sleep(3000);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
		tertiaryStage.show();
		
		// Snapshots the whole new scene into tertiaryWritableImage and saves it as a PNG; a write
		// failure is rethrown unchecked and ends the run.
		bImage = SwingFXUtils.fromFXImage(thirdScene.snapshot( tertiaryWritableImage ), bImage );
		try {
		   File outputFile = new File( "C:/TestImage-1.png" );
		   ImageIO.write(bImage, "png", outputFile );
		} catch (IOException e) {
			  throw new RuntimeException( e );
		}

		try {
		    Thread.sleep(1000);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
		
		// Refreshes the browser image, its view and its reader, so that the pattern function reads
		// the browser as it currently looks.
		tertiaryCurrentBrowserImageView.setImage( thirdBrowser.snapshot( snapshotParameters, tertiaryBufferPictureForBrowser ) );
		tertiaryCurrentBrowserImage = tertiaryCurrentBrowserImageView.getImage();
		tertiaryCurrentBrowserImagePR = tertiaryCurrentBrowserImage.getPixelReader();
		
	 	// runLater returns at once and this thread carries on; the queued sleep later blocks the
	 	// FX application thread for about 2.5 seconds.
	 	Platform.runLater(() -> {
    		
		try {
		    Thread.sleep(2489);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
	    });
	 	
	 	tertiaryStage.show();

	 	try {
		    Thread.sleep(1440);
		  }
		  catch(InterruptedException ex) {
		    System.out.println( "Interrupted." );
		  }
		 
		Platform.runLater(() -> {
		    	try {
		        Thread.sleep(10000);
		      }
		      catch(InterruptedException ex) {
		        System.out.println("Interrupted.");
		      }
		    });

		
		// The finally block below finishes the encoder and closes the channel even when a PNG
		// write throws inside the loop.
		try {
		while ( tertiaryXslider < videoSequenceLoopQuantity )
		{
			frameIndex = 0;
			
			// Shows the basis pane while the new frame is painted.
			thirdScene.setRoot( thirdStackPaneForBasis );
			
			try {
			    Thread.sleep(1240);
			  }
			 catch(InterruptedException ex) {
			    System.out.println( "Interrupted." );
			  }

			// The loop is split into eighths; each eighth fades or tints the text and background overlays
			if ( tertiaryXslider < ( videoSequenceLoopQuantity / 8.00 ) )				 
			{	
				// Example: a loop quantity of 7000 gives eighths of 875. At xslider 0 the text
				// ratio is 1 and the background ratio 0. At 1000 (1.14 eighths) the second branch
				// sets text to 0 and background to 0.857. At 2000 (2.29 eighths) the third branch
				// sets both to 0.286. If the slider starts below 0, the text ratio goes above 1
				// and the background ratio below 0, which Color.color rejects.
				textColorOverlayRatio = 1.000 - ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) );
				backgroundColorOverlayRatio = ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) );
			}
			else if ( tertiaryXslider < videoSequenceLoopQuantity / 4.000 )
			{
				textColorOverlayRatio = 0.000;
				backgroundColorOverlayRatio = 2.000 - ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) );
			}
			else if ( tertiaryXslider < ( 3.000 * videoSequenceLoopQuantity / 8.000 ) )
			{
				textColorOverlayRatio = ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 2.000;
				backgroundColorOverlayRatio = ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 2.000;
				// Passes the fraction of the way through this eighth, from 0 at its start towards
				// 1, together with the start and end colors.
				textColorToOverlay = colorSlider.ColorSliderFunction( 1.00000, ( ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 2.00 ), VibrantColors.Black, VibrantColors.Pink );
				backgroundColorToOverlay = colorSliderTwo.ColorSliderFunction( 1.00000, ( ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 2.00 ), VibrantColors.White, VibrantColors.Brown );
			}
			else if ( tertiaryXslider < videoSequenceLoopQuantity / 2.000 )
			{				 
				textColorOverlayRatio = 4.000 - ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) );
				backgroundColorOverlayRatio = 4.000 - ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) );
				textColorToOverlay = colorSlider.ColorSliderFunction( 1.00000, ( ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 3.00 ), VibrantColors.Pink, VibrantColors.White );
				backgroundColorToOverlay = colorSliderTwo.ColorSliderFunction( 1.00000, ( ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 3.00 ), VibrantColors.Brown, VibrantColors.Black );
			}	 
			else if ( tertiaryXslider < ( 5.000 * videoSequenceLoopQuantity / 8.000 ) )
			{
				textColorOverlayRatio = 0.000;
				backgroundColorOverlayRatio =  ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 4.000;
			}
			else if ( tertiaryXslider < ( 3.000 * videoSequenceLoopQuantity / 4.000 ) )
			{
				textColorOverlayRatio = ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 5.000;
				backgroundColorOverlayRatio = 6.000 - ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) );
			}
			else if ( tertiaryXslider < ( 7.000 * videoSequenceLoopQuantity / 8.000 ) )
				textColorToOverlay = colorSlider.ColorSliderFunction( 1.00000, ( ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 6.00 ), VibrantColors.White, VibrantColors.ShitBrown );
			else 
				textColorToOverlay = colorSlider.ColorSliderFunction( 1.00000, ( ( tertiaryXslider / ( videoSequenceLoopQuantity / 8.00 ) ) - 7.00 ), VibrantColors.ShitBrown, VibrantColors.Black );
				
			
			// Recomputed every pass from the base colors and the current ratios, so the base
			// colors themselves never lose opacity.
			textColorToOverlayCurrent = Color.color( textColorToOverlay.getRed(), textColorToOverlay.getGreen(), textColorToOverlay.getBlue(), textColorOverlayRatio * textColorToOverlay.getOpacity() );
			backgroundColorToOverlayCurrent = Color.color( backgroundColorToOverlay.getRed(), backgroundColorToOverlay.getGreen(), backgroundColorToOverlay.getBlue(), backgroundColorOverlayRatio * backgroundColorToOverlay.getOpacity() );
			
	
			try {
			    Thread.sleep( 600 );
			  }
			 catch(InterruptedException ex) {
			    System.out.println( "Interrupted." );
			  }
			
			System.out.println( "Got To Primary for Statement" );
			// Walks every pixel of the stage-sized area, column by column, writing into the single
			// shared writable image.
			for ( int x = 0; x < Dim.width; x++ )
			{
				for ( int y = 0; y < Dim.height; y++ )
				{
					// Only index 4 paints; any other index leaves the image as the snapshot taken
					// before the loop.
					switch ( basisImageViewIndex )
					{

					case 4: 
						// The third argument turns with progress: at half the loop quantity it is
						// π, and near the end it approaches 2π.
						tertiaryPW[ frameIndex ].setColor( x, y, rainbowClock.RainbowClockFunction( angle, 0, ( angle * tertiaryXslider / videoSequenceLoopQuantity ), x, y, angle, angle, halfSreenDiagionalLength, xScaleFactor, yScaleFactor, reversedColors, 1.000, Integer.MAX_VALUE, 1.00000, 1.00000, true, tertiaryCurrentBrowserImagePR, Dim, typeOfDisplay, initialColorContrastingChoice, colorTooSimilarReplacementColor, colorDifference, invertBasisFromBackground, invertInsteadOfReverse, invertBoth, invertJustOrigional, invertTextAlways, nextStepColorTooSimilarEffect, textColorToOverlayCurrent, backgroundColorToOverlayCurrent, textColorOverlay, backgroundColorOverlay ) );
						break;
					default: 
						break;
					}	
				}
			}
			
			
			 // Queued like the earlier runLater calls; this thread does not wait for it.
			 Platform.runLater(() -> {
				    	try {
				        Thread.sleep(8688);
				      }
				      catch(InterruptedException ex) {
				        System.out.println("Interrupted.");
				      }
				    });
			
			frameIndex = 0;

			try {
			    Thread.sleep(1868);
			  }
			 catch(InterruptedException ex) {
			    System.out.println( "Interrupted." );
			  }

			// Puts the freshly painted image back into the view before the writing pane is
			// snapshotted.
			tertiaryImageView[ frameIndex ].setImage( writableImageArray[ frameIndex ] );

			try {
			    Thread.sleep(1421);
			  }
			  catch(InterruptedException ex) {
			    System.out.println( "Interrupted." );
			  }
			
			// Snapshots the writing pane back into slot 0, which is the same image the pane is
			// displaying.
			thirdStackPaneForWritting[ frameIndex ].snapshot( snapshotParameters, writableImageArray[ frameIndex ] );
			
			try {
			    Thread.sleep(1427);
			  }
			  catch(InterruptedException ex) {
			    System.out.println( "Interrupted." );
			  }

			// Switches the scene to the writing pane so that the painted frame is what the stage
			// shows and what the next snapshot captures.
			thirdScene.setRoot( thirdStackPaneForWritting[ frameIndex ] );
			
			try {
			    Thread.sleep(2460);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }

			tertiaryStage.setScene( thirdScene );			    
	
			try {
			    Thread.sleep(1234);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }
		
			tertiaryStage.show();
		
			try {
			    Thread.sleep(3420);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }
				    
			 	Platform.runLater(() -> {
			    	try {
			        Thread.sleep(7420);
			      }
			      catch(InterruptedException ex) {
			        System.out.println("Interrupted.");
			      }
			    });
			
			// Prints the one-based frame number, measured from startingPoint.
			System.out.println( "(int)( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 = " + ( "" + ( (int) Math.round( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 ) )  );
			
			System.out.println( Dim );
		
			 try {
			    Thread.sleep(1050);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }
			
			// Captures the scene as displayed, converts it to AWT and reuses bImage as the buffer;
			// this image is both saved and encoded.
			bImage = SwingFXUtils.fromFXImage(thirdScene.snapshot( tertiaryWritableImage ), bImage );
			// Saves a PNG only when xslider lands in one of these narrow windows, which are spaced
			// about 288 to 289 apart. The lower bounds are exclusive and the upper bounds
			// inclusive. With a step of 1000 from 0, only the first frame falls in a window.
			if ( tertiaryXslider < 1.0 && tertiaryXslider > -1.0 )
			{
				try {
				   File outputFile = new File( "C:/TestImage00.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 288 ) && ( tertiaryXslider <= 289 ) )
			{
			try {
					   File outputFile = new File( "C:/TestImage01.png" );
					   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
				throw new RuntimeException( e );
				}
			}
			else if ( ( tertiaryXslider > 576 ) && ( tertiaryXslider <= 577 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage02.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 864 ) && ( tertiaryXslider <= 866 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage03.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 1153 ) && ( tertiaryXslider <= 1154 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage04.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 1441 ) && ( tertiaryXslider <= 1442 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage05.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 1730 ) && ( tertiaryXslider <= 1731 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage06.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 2018 ) && ( tertiaryXslider <= 2019 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage07.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 2306 ) && ( tertiaryXslider <= 2307 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage08.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 2595 ) && ( tertiaryXslider <= 2596 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage09.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 2883 ) && ( tertiaryXslider <= 2884 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage10.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 3171 ) && ( tertiaryXslider <= 3173 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage11.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 3460 ) && ( tertiaryXslider <= 3461 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage12.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 3748 ) && ( tertiaryXslider <= 3749 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage13.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 4036 ) && ( tertiaryXslider <= 4038 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage14.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 4325 ) && ( tertiaryXslider <= 4326 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage15.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 4613 ) && ( tertiaryXslider <= 4614 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage16.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 4902 ) && ( tertiaryXslider <= 4903 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage17.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 5190 ) && ( tertiaryXslider <= 5191 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage18.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 5478 ) && ( tertiaryXslider <= 5479 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage19.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 5767 ) && ( tertiaryXslider <= 5768 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage20.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 6055 ) && ( tertiaryXslider <= 6056 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage21.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 6343 ) && ( tertiaryXslider <= 6344 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage22.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 6632 ) && ( tertiaryXslider <= 6633 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage23.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			else if ( ( tertiaryXslider > 6920 ) && ( tertiaryXslider <= 6921 ) )
			{
				try {
				   File outputFile = new File( "C:/TestImage24.png" );
				   ImageIO.write(bImage, "png", outputFile );
				} catch (IOException e) {
					throw new RuntimeException( e );
				}	
			}
			
			try {
			    Thread.sleep(777);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }
	
			
			// Encodes every frame when video is enabled; the null check covers an encoder whose
			// creation failed.
			if ( videoFrameQuantity >= 6 )
			{
		    	try {
				    if ( encoder != null )
				        encoder.encodeImage( bImage );

			    } catch ( IOException ie ) {
			        ie.printStackTrace();
			    }
		    }
		    
		    // Example: with 7 frames over 7000 and xslider at 3000, this prints round(3) + 1 = 4.
		    System.out.println( "Finished Encoding Frame: " + ( ( int ) ( Math.round( ( ( videoFrameQuantity * tertiaryXslider /  videoSequenceLoopQuantity ) + 1 ) ) ) ) );

		    try {
			    Thread.sleep(999);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }
		    
		    // Once every numberOfScrollFrames frames, record the slider position and rewrite the scroll script
		    if ( tertiaryXslider != 0.0000 && Math.abs( ( tertiaryXslider / ( sliderInterval * numberOfScrollFrames ) ) - Math.round( tertiaryXslider / ( sliderInterval * numberOfScrollFrames ) ) ) < .00010 )
			{
			    // Example: with a step of 1000 and numberOfScrollFrames of 2, writes happen at
			    // 2000, 4000 and 6000, and never at 0. The 0.0001 tolerance absorbs floating-point
			    // drift in the summed slider. A numberOfScrollFrames of 0 makes the ratio
			    // infinite, so nothing is written.
			    try ( PrintWriter printWriterOut = new PrintWriter( thirdXSliderFile.getPath() );  )
			    {	
			        	// Replaces the file's content with a single line such as "+2000.0d".
			        	printWriterOut.println(  "+" + tertiaryXslider + "d" );
			    }
				catch ( IOException ie ) 
				{
			        ie.printStackTrace();
				}
			    
			    try ( PrintWriter printWriterOut = new PrintWriter( thirdJavaScriptFile.getPath() ) )
				{
			    	// The script it writes scrolls the page down by 100 pixels every 444 ms.
			    	printWriterOut.println( "function scrollContinuously( timeInterval )\r\n" + 
			    			"{\r\n" + 
			    			"\ttimeInterval = 444;\r\n" +
			    			"\twindow.setInterval( scrollWin, timeInterval );\r\n" + 
			    			"}\r\n" + 
			    			"function scrollWin()\r\n" + 
			    			"{\r\n" + 
			    			"    window.scrollBy( 0, 100 )\r\n" + 
			    			"}" );
				}
				catch ( IOException ie ) 
				{
			        ie.printStackTrace();
			    }	    
			}
			
			System.out.println( "tertiaryXslider: " + tertiaryXslider );
			// Advancing after the file writes means the files record the position of the frame
			// just produced.
			tertiaryXslider = tertiaryXslider + sliderInterval;
			
			try {
			    Thread.sleep(879);
			  }
			  catch(InterruptedException ex) {
			    System.out.println("Interrupted.");
			  }
			    
		 	Platform.runLater(() -> {
				    	try {
				        Thread.sleep(3425);
				      }
				      catch(InterruptedException ex) {
				        System.out.println("Interrupted.");
				      }
				    });
		
		}
		
		System.out.println( "Main Program Loop Over" );
		} finally {
		
		// finish writes out the encoder's pending data, and the nested finally closes the channel
		// even when finish throws.
		if ( videoFrameQuantity >= 6 )
		{
		    try {

		      if ( encoder != null )
		        encoder.finish();
		    } catch ( IOException ie1 ) {
		      ie1.printStackTrace();
		    } finally {

		      NIOUtils.closeQuietly( tertiaryVideoOut );
		    }
		}
		
		}
	    // Ends the JVM with status 0 after cleanup, so the return statement that follows does not
	    // run.
	    System.exit( 0 );

		return bImage;
		
	}

}
