/*
 * Renders a sequence of computed full-screen frames in a JavaFX stage and encodes them into a
 * video file, at 25 frames per second, with jcodec. The constructor takes the stage, the browser,
 * the image views, the pixel readers and writers and the output files from the caller and opens a
 * channel on the video file. Runner then shows the stage and layers the views in a stack pane. For
 * each slider step it colours every pixel through RainbowSoft2D.RainbowClock, snapshots the scene,
 * encodes the snapshot, and sometimes rewrites the slider and scroll-script files. After the last
 * step it finishes the encoder and ends the process.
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

/**
 * Holds the shared JavaFX, image and encoder state that the constructor fills in and Runner then
 * uses and reassigns step by step.
 */
public class RainbowVideo {
	
	/**
	 * Step added to tertiaryXslider per encoded frame, recomputed in the constructor as
	 * videoSequenceLoopQuantity / videoFrameQuantity, so the default of 100 is replaced before
	 * Runner uses it.
	 */
	double sliderInterval = 100;
	
	Diagnostics diagnostics = null;
	
	RainbowSoftColor color = new RainbowSoftColor(new double[]{ 0, 0, 0, 1 } );
	
	RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{ 0, 0, 0, 1 } );
	RainbowPattern2D[] pattern2DArray = new RainbowPattern2D[]{ new RainbowPattern2D(new double[] { 0, 0, 0, 1 }), 
										new RainbowPattern2D(new double[] { 0, 0, 0, 1 }),
										new RainbowPattern2D(new double[] { 0, 0, 0, 1 }),
										new RainbowPattern2D(new double[] { 0, 0, 0, 1 }),
										new RainbowPattern2D( new double[] { 0, 0, 0, 1 }) };
	RainbowSoft2D rainbowSoft2D = new RainbowSoft2D( new double[] { 0, 0, 0, 1 } );
	TransparencySlider transparencySlider = new TransparencySlider( new double[] { 0, 0, 0, 1 } );
	RainbowSoftColor rainbowSoftColor = new RainbowSoftColor( new double[]{ 0, 0, 0, 1 } );
	
	Color tempFXColor = Color.BLACK;
	
	BufferedImage bImage = null;
	AWTSequenceEncoder encoder;
	
	Stage tertiaryStage;
	Image tertiaryBasisImage, tertiaryBackgroundBasisImage, tertiaryCurrentBrowserImage;
	WebEngine thirdBrowserEngine;
	WebView thirdBrowser;
	StackPane thirdStackPane;
	
	Scene thirdScene;
	Screen thirdScreen;
	Label thirdStateLabel;
	File thirdFile, thirdJavaScriptFile, thirdXSliderFile;
	Thread tertiaryThread;
	
	boolean tertiaryIsFullScreened;
	Image tertiaryBackupWorkAroundImage;
	
	/**
	 * Current slider position; Runner resets it to 0 and advances it by sliderInterval until it
	 * reaches videoSequenceLoopQuantity, and it drives both the colour phase and the file-writing
	 * checks.
	 */
	double tertiaryXslider = 0.0;
	double videoFrameQuantity = 7.0;
	/**
	 * Subtracted from the slider only when the frame number is computed for log output; it does
	 * not change which frames are rendered.
	 */
	double startingPoint = 0.0;
	/**
	 * Upper bound of the slider; with videoFrameQuantity it fixes the frame count, e.g. 7000 and 7
	 * give a step of 1000 and seven frames at 0, 1000, ..., 6000.
	 */
	double videoSequenceLoopQuantity;
	double videoSplittingQuantity = 1.0;
	double gradientExpontierMultiplier = 4.0;
	double tertiaryBackgroundBasisImageWidth, tertiaryBackgroundBasisImageHeight;
	
	double numberOfScrollFrames;
	
	/**
	 * Channel opened on thirdFile by the constructor; Runner closes it after the encoder finishes,
	 * whether or not finish succeeds.
	 */
	SeekableByteChannel tertiaryVideoOut;
	
	Camera camera;
	
	WritableImage tertiaryWritableImage;
    
	PixelReader tertiaryCurrentBrowserImagePR, tertiaryBrowserTransitionImagePR,
    	tertiaryBackUpWorkAroundImagePR, tertiaryBackgroundBasisImagePR, tertiaryBasisImagePR;
    
    PixelWriter tertiaryPW, tertiaryBrowserPW, tertiaryCurrentBrowserImagePW;
    
    ImageView tertiaryCurrentBrowserImageView, tertiaryCurrentTransitionBrowserImageView,
    	tertiaryBackupWorkAroundImageView, tertiaryBasisImageView,
    	tertiaryBackgroundBasisImageView;
    
    WritableImage tertiaryBufferPictureForWritableImage, 
    	tertiaryBufferPictureForBrowser, tertiaryBrowserWritableImage, 
    	tertiaryBufferPictureForTransitionWritableBrowserImage;
    
    Parent tertiaryRoot;
    
    /**
     * Stores every argument as the matching field, so the caller owns the creation of the stage,
     * views, images and readers/writers, and must pass a non-null screen because its bounds are
     * read at once.
     */
    public RainbowVideo( Stage TertiaryStage, Image TertiaryBasisImage, Image TertiaryBackgroundBasisImage, 
    		Image TertiaryCurrentBrowserImage, Image TertiaryBackupWorkAroundImage, WebEngine ThirdBrowserEngine, WebView ThirdBrowser,
    		StackPane ThirdStackPane, Scene ThirdScene, Screen ThirdScreen, Label ThirdStateLabel, File ThirdFile, 
    		File ThirdJavaScriptFile, File ThirdXSliderFile, Thread TertiaryThread, SeekableByteChannel TertiaryVideoOut,
    		WritableImage TertiaryWritableImage, WritableImage TertiaryBufferPictureForWritableImage,
    		WritableImage TertiaryBrowserWritableImage, 
    		WritableImage TertiaryBufferPictureForBrowser,
    		PixelReader TertiaryCurrentBrowserImagePR, PixelReader TertiaryBrowserTransitionImagePR,
    		PixelReader TertiaryBackUpWorkAroundImagePR, PixelReader TertiaryBackgroundBasisImagePR, PixelReader TertiaryBasisImagePR,
    		PixelWriter TertiaryPW, PixelWriter TertiaryBrowserPW, 
    		ImageView TertiaryCurrentBrowserImageView, ImageView TertiaryCurrentTransitionBrowserImageView,
    		ImageView TertiaryBackupWorkAroundImageView, ImageView TertiaryBasisImageView, 
    		ImageView TertiaryBackgroundBasisImageView,	boolean TertiaryIsFullScreened, double VideoFrameQuantity, 
    		double StartingPoint, double VideoSequenceLoopQuantity,
    		double TertiaryBackgroundBasisImageWidth, double TertiaryBackgroundBasisImageHeight,
    		double NumberOfScrollFrames, Parent TertiaryRoot
    		) { 
    	this.tertiaryStage = TertiaryStage;
    	this.tertiaryBasisImage = TertiaryBasisImage; 
    	this.tertiaryBackgroundBasisImage = TertiaryBackgroundBasisImage;
    	this.tertiaryCurrentBrowserImage = TertiaryCurrentBrowserImage;
    	this.thirdBrowserEngine = ThirdBrowserEngine;
    	this.thirdBrowser = ThirdBrowser;
    	this.thirdStackPane = ThirdStackPane;
    	this.thirdScene = ThirdScene;
    	this.thirdScreen = ThirdScreen;
    	this.thirdStateLabel = ThirdStateLabel;
    	this.thirdFile = ThirdFile;
    	this.thirdJavaScriptFile = ThirdJavaScriptFile;
    	this.thirdXSliderFile = ThirdXSliderFile;
    	this.tertiaryThread = TertiaryThread;
    	this.tertiaryIsFullScreened = TertiaryIsFullScreened;
    	this.tertiaryBackupWorkAroundImage = TertiaryBackupWorkAroundImage;
    	this.videoFrameQuantity = VideoFrameQuantity;
    	this.startingPoint = StartingPoint;
    	this.videoSequenceLoopQuantity = VideoSequenceLoopQuantity;
    	this.tertiaryVideoOut = TertiaryVideoOut;
    	this.tertiaryWritableImage = TertiaryWritableImage;
    	this.tertiaryCurrentBrowserImagePR = TertiaryCurrentBrowserImagePR;
    	this.tertiaryBrowserTransitionImagePR = TertiaryBrowserTransitionImagePR;
    	this.tertiaryBackUpWorkAroundImagePR = TertiaryBackUpWorkAroundImagePR;
    	this.tertiaryBackgroundBasisImagePR = TertiaryBackgroundBasisImagePR;
    	this.tertiaryBasisImagePR = TertiaryBasisImagePR;
    	this.tertiaryPW = TertiaryPW;
    	this.tertiaryBrowserPW = TertiaryBrowserPW;
    	this.tertiaryCurrentBrowserImageView = TertiaryCurrentBrowserImageView;
    	this.tertiaryCurrentTransitionBrowserImageView = TertiaryCurrentTransitionBrowserImageView;
    	this.tertiaryBackupWorkAroundImageView = TertiaryBackupWorkAroundImageView;
    	this.tertiaryBasisImageView = TertiaryBasisImageView;
    	this.tertiaryBackgroundBasisImageView = TertiaryBackgroundBasisImageView;
    	this.tertiaryBufferPictureForWritableImage = TertiaryBufferPictureForWritableImage;
    	this.tertiaryBrowserWritableImage = TertiaryBrowserWritableImage;
    	this.tertiaryBufferPictureForBrowser = TertiaryBufferPictureForBrowser;
    	this.tertiaryBackgroundBasisImageWidth = TertiaryBackgroundBasisImageWidth;
    	this.tertiaryBackgroundBasisImageHeight = TertiaryBackgroundBasisImageHeight;
    	this.tertiaryRoot = TertiaryRoot;
    	this.numberOfScrollFrames = NumberOfScrollFrames;
    	// Diagnostics is built from the screen's bounds.
    	diagnostics = new Diagnostics( thirdScreen.getBounds( ) );
    	// Frame step derived from the caller's quantities; a videoFrameQuantity of 0 makes the
    	// step infinite, so Runner renders one frame at slider 0 and then leaves its loop.
    	sliderInterval = this.videoSequenceLoopQuantity / this.videoFrameQuantity;
    	
    	// Replaces the passed-in channel with a fresh writable channel on the same path that the
    	// encoder in Runner writes to.
    	try {
			this.tertiaryVideoOut = NIOUtils.writableFileChannel( thirdFile.getPath( ) );
		} catch (IOException e) {
			// ignored: the passed-in channel is kept
		}
    }
    
    /**
     * Runs the whole render: fixed pauses, stage setup, one probe snapshot, then the frame loop,
     * encoding, cleanup and process exit. It returns the last BufferedImage, but System.exit(0) at
     * the end stops the JVM, so a normal run does not return to the caller.
     */
    public BufferedImage Runner() {
    	
		// Cleared so the first SwingFXUtils.fromFXImage call allocates a new BufferedImage; later
		// calls pass it back in for reuse.
		bImage = null;
		try {
            // Creates the 25 fps encoder on thirdFile; on failure only the stack trace is printed
            // and encoder stays null, so the first encodeImage call would then fail.
            encoder = AWTSequenceEncoder.create25Fps( thirdFile );
        } catch (IOException ie) {
            ie.printStackTrace();
		}
		
		// Fixed pauses separate the full-screen switch, the browser resize and the show calls. The
		// stage width and height read afterwards set Dim, which sizes every scan and paint loop
		// below.
		try {
		    Thread.sleep( 5000 );
		} catch (InterruptedException e) {
		    System.out.println( "Interrupted." );
		}

		tertiaryStage.setFullScreen( tertiaryIsFullScreened );
		
		try {
		    Thread.sleep( 300 );
		} catch (InterruptedException e) {
		    System.out.println( "Interrupted." );
		}
    			
		// Sizes the browser to the stage's current width and height so later browser snapshots
		// match the frame size.
		thirdBrowser.setPrefSize( tertiaryStage.getWidth( ), tertiaryStage.getHeight( ) );
		try {
		    Thread.sleep( 4000 );
		} catch (InterruptedException e) {
		    System.out.println( "Interrupted." );
		}

		System.out.println( "Worked Till After Full Screen Enforcement" );
				
		try {
		    Thread.sleep( 2000 );
		} catch (InterruptedException e) {
		    System.out.println( "Interrupted." );
		}

		tertiaryStage.show( );
				
		try {
		    Thread.sleep( 3500 );
		} catch (InterruptedException e) {
		    System.out.println( "Interrupted." );
		}

		// Dim is the stage size truncated to ints; HalfedDim starts at 960x540 and is overwritten
		// on the next lines, e.g. a 1920x1080 stage gives Dim 1920x1080 and HalfedDim 960x540.
		Dimension HalfedDim = new Dimension( 960, 540 ), Dim = new Dimension( (int)tertiaryStage.getWidth( ), (int)tertiaryStage.getHeight( ) );
		
		HalfedDim.width = Math.round( (int)( tertiaryStage.getWidth( ) / 2.0 ) );
		HalfedDim.height = Math.round( (int)( tertiaryStage.getHeight( ) / 2.0 ) );

		double distanceHalfed = Math.pow( Math.pow( HalfedDim.getWidth( ), 2 ) + Math.pow( HalfedDim.getHeight( ), 2 ), 0.5 );

        final double xScaleFactor = Dim.width / tertiaryBackgroundBasisImageWidth;
        final double yScaleFactor = Dim.height / tertiaryBackgroundBasisImageHeight;

        ImageView tertiaryImageView = new ImageView( );

        SnapshotParameters snapshotParameters = new SnapshotParameters( ); 
        
        // Snapshots the basis image view into the buffer image; the result becomes both the
        // writable frame image and the buffer for later use, and it is shown by tertiaryImageView.
        tertiaryWritableImage = tertiaryBasisImageView.snapshot( snapshotParameters, tertiaryBufferPictureForWritableImage ); 
        tertiaryBufferPictureForWritableImage = tertiaryWritableImage;
        
        tertiaryImageView.setImage( tertiaryWritableImage );
        
        int xEarly = 0;
        int yEarly = 0;
        
        // StackPane draws later children on top, so tertiaryImageView, which shows the painted
        // frame, is the top layer. Calling Runner twice on the same pane would add these views
        // again, which JavaFX rejects as duplicate children.
        thirdStackPane.getChildren( ).addAll( tertiaryBackupWorkAroundImageView, tertiaryCurrentBrowserImageView, tertiaryCurrentTransitionBrowserImageView, tertiaryBackgroundBasisImageView, tertiaryBasisImageView, tertiaryImageView );

        // This writer comes from the browser writable image passed to the constructor, before that
        // field is reassigned further down; it is the writer handed to every RainbowClock call.
        tertiaryCurrentBrowserImagePW = tertiaryBrowserWritableImage.getPixelWriter( );
        tertiaryPW = tertiaryWritableImage.getPixelWriter( );
        
        // These fixed settings are passed unchanged into each RainbowClock call in the frame loop.
        String typeOfDisplay = "FullDisplay";
        
        
        boolean invertBasisFromBackground = true;
		boolean reversalOfBackgroundEffectsMaster = true;
		boolean nextStepColorTooSimilarEffect = true;
        
        Color initialColorContrastingChoice = VibrantColors.NeonGreen.ToFXColor( ),
        	colorTooSimilarReplacementColor = VibrantColors.SkyBlue.ToFXColor( );
        double colorDifference = 164;
        
        int lengthOfColorBar = 0;
        
        // Reference colour for the scan below, built from the components {0, 0, 1, 1}.
        TransparencySlider buddhismBlackBlue0 = new TransparencySlider( new double[] { 0, 0, 1, 1 } );
        
        // Count the pixels on the middle row that match the blue marker color
        for( xEarly = 0; xEarly < Dim.width; xEarly++ )
        {
        	// Each pixel of the basis image's middle row (y = HalfedDim.height) is compared
        	// channel by channel with the reference colour, so only exact RGBA matches count. The
        	// basis image must be at least Dim.width wide and taller than HalfedDim.height, or the
        	// PixelReader throws for out-of-range coordinates.
        	if( tertiaryBasisImagePR.getColor( xEarly, HalfedDim.height ).getOpacity( ) == buddhismBlackBlue0.ToFXColor( ).getOpacity( ) &&
        		tertiaryBasisImagePR.getColor( xEarly, HalfedDim.height ).getRed( ) == buddhismBlackBlue0.ToFXColor( ).getRed( ) &&
        		tertiaryBasisImagePR.getColor( xEarly, HalfedDim.height ).getGreen( ) == buddhismBlackBlue0.ToFXColor( ).getGreen( ) &&
        		tertiaryBasisImagePR.getColor( xEarly, HalfedDim.height ).getBlue( ) == buddhismBlackBlue0.ToFXColor( ).getBlue( ) )
        		lengthOfColorBar++;
        }

        System.out.println( "lengthOfColorBar: " + lengthOfColorBar );
        tertiaryXslider = 0.0;
        
        System.out.println( "tertiaryXslider: " + tertiaryXslider );

        System.out.println( "Showing Frame 0" );

        // tertiaryRoot is used only for this check; a null root stops Runner before any scene is
        // built.
        if( tertiaryRoot == null ) {
        	throw new RuntimeException( "Could not find tertiaryRoot" );
        }
        
        // A new Scene is made with the stack pane as its root and replaces the scene given to the
        // constructor; JavaFX throws if the pane is already the root of another scene.
        thirdScene = new Scene( thirdStackPane ); 
      
        tertiaryStage.setScene( thirdScene );
        System.out.println( Dim );
        
        try { Thread.sleep( 3000 ); } catch (InterruptedException e) { System.out.println( "Interrupted." ); }

        tertiaryStage.show( );
        
        // First scene snapshot, written to disk as a PNG before the frame loop; a write failure is
        // rethrown and ends Runner.
        bImage = SwingFXUtils.fromFXImage( thirdScene.snapshot( tertiaryWritableImage ), bImage );

		try {
			File outputFile = new File( "C:/TestImage-1.png" );
			ImageIO.write( bImage, "png", outputFile );
		} catch ( IOException ie ) {
			throw new RuntimeException( ie );
		}
		
		try { Thread.sleep( 1000 ); } catch (InterruptedException e) { System.out.println( "Interrupted." ); }
        // The browser is snapshotted into its buffer and shown in the current-browser view; its
        // reader then becomes the source both for the current and the transition reader.
        tertiaryCurrentBrowserImageView.setImage( thirdBrowser.snapshot( snapshotParameters, tertiaryBufferPictureForBrowser ) );
		
        tertiaryCurrentBrowserImage = tertiaryCurrentBrowserImageView.getImage( );

        tertiaryCurrentBrowserImagePR = tertiaryCurrentBrowserImage.getPixelReader( );
        
        // Current Browser Image & Transition Browser Image must always be the same
        tertiaryCurrentTransitionBrowserImageView.setImage( tertiaryCurrentBrowserImage );
	    // tertiaryBrowserWritableImage now points at the browser buffer, and tertiaryBrowserPW is
	    // taken from it; the earlier writer in tertiaryCurrentBrowserImagePW is not refreshed.
	    tertiaryBrowserWritableImage = tertiaryBufferPictureForBrowser;
        tertiaryBrowserTransitionImagePR = tertiaryCurrentBrowserImagePR;
        
        tertiaryBrowserPW = tertiaryBrowserWritableImage.getPixelWriter( );

        // Queues a pause on the JavaFX application thread; Runner does not wait for it, so it only
        // delays other queued FX work, such as the later setImage and show calls.
        Platform.runLater(() -> {
       	    try {
      	        Thread.sleep(2489);
      	    } catch (InterruptedException e) {
      	        System.out.println("Interrupted.");
      	    }
       	});
        
        tertiaryStage.show( );

        Platform.runLater(() -> {
       	    try {
      	        Thread.sleep(4879);
      	    } catch (InterruptedException e) {
      	        System.out.println("Interrupted.");
      	    }
       	});

        // One pass per frame: paint, publish, snapshot, optional PNG, encode, optional file
        // rewrites, then advance the slider; the loop stops once the slider reaches
        // videoSequenceLoopQuantity.
        while( tertiaryXslider < videoSequenceLoopQuantity )
        {
            System.out.println( "Got To Primary for Statement" );
	
		    // Every pixel of the Dim-sized frame is set in turn from RainbowClock. The slider
		    // enters as the phase 2π·slider/videoSequenceLoopQuantity, passed twice, e.g. slider
		    // 3500 of 7000 gives π. The pixel coordinates, the browser reader and writer, Dim and
		    // the fixed settings above are passed with it.
		    for ( int x = 0; x < Dim.width; x++ )
		    {
		    	for( int y = 0; y < Dim.height; y++ )
		        {
		    		tertiaryPW.setColor( x, y, rainbowSoft2D.RainbowClock( 2D * Math.PI, 2D * Math.PI * tertiaryXslider / videoSequenceLoopQuantity, 2D * Math.PI * tertiaryXslider / videoSequenceLoopQuantity, x, y, Math.PI * 2, false, 1.0, Integer.MAX_VALUE, 1.0, 1.0, true, tertiaryCurrentBrowserImagePR, tertiaryCurrentBrowserImagePW, Dim, typeOfDisplay, initialColorContrastingChoice, colorTooSimilarReplacementColor, colorDifference, invertBasisFromBackground, reversalOfBackgroundEffectsMaster, nextStepColorTooSimilarEffect ) );
		        }
		    }
		   		    
		    // Another queued FX-thread pause that Runner itself does not wait on.
		    Platform.runLater(() -> {
	        	  try {
	        	    Thread.sleep(11111);
	        	  } catch (InterruptedException e) {
	        	    System.out.println("Interrupted.");
	        	  }
	        	});

		    // Logs the 1-based frame number, e.g. videoFrameQuantity 7, startingPoint 0, slider
		    // 3000, loop quantity 7000 gives 7·3000/7000 + 1 = 4 after truncation.
		    System.out.println( "(int)( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 = "
		    		+ ( ( int )( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 ) );

	        // The frame image is re-set on the top view on the FX thread; the sleep below gives
	        // the queued work time to run before the scene is snapshotted.
	        Platform.runLater(() -> tertiaryImageView.setImage( tertiaryWritableImage ));
            		
	    	try { Thread.sleep( 1050 ); } catch (InterruptedException e) { System.out.println( "Interrupted." ); }
	    				
		    System.out.println( Dim );
		    
		    Platform.runLater(() -> tertiaryStage.show( ));
		        
		    // The scene snapshot reuses tertiaryWritableImage as its target, and the result is
		    // copied into the reused bImage, which is what gets encoded.
		    bImage = SwingFXUtils.fromFXImage( thirdScene.snapshot( tertiaryWritableImage ), bImage );

		        
		        
		        // A PNG of the current frame is written only when the slider falls inside one of
		        // the listed ranges, each to its own numbered file; any write error is rethrown
		        // and ends Runner before the encoder is finished.
		        if( tertiaryXslider < 1 && tertiaryXslider > -1 )
		        {
					try {
						File outputFile = new File( "C:/TestImage00.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 288 && tertiaryXslider <= 289 ) {
					try {
						File outputFile = new File( "C:/TestImage01.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 576 && tertiaryXslider <= 577 ) {
					try {
						File outputFile = new File( "C:/TestImage02.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 864 && tertiaryXslider <= 866 ) {
					try {
						File outputFile = new File( "C:/TestImage03.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 1153 && tertiaryXslider <= 1154 ) {
					try {
						File outputFile = new File( "C:/TestImage04.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 1441 && tertiaryXslider <= 1442 ) {
					try {
						File outputFile = new File( "C:/TestImage05.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 1730 && tertiaryXslider <= 1731 ) {
					try {
						File outputFile = new File( "C:/TestImage06.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 2018 && tertiaryXslider <= 2019 ) {
					try {
						File outputFile = new File( "C:/TestImage07.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 2306 && tertiaryXslider <= 2307 ) {
					try {
						File outputFile = new File( "C:/TestImage08.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 2595 && tertiaryXslider <= 2596 ) {
					try {
						File outputFile = new File( "C:/TestImage09.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 2883 && tertiaryXslider <= 2884 ) {
					try {
						File outputFile = new File( "C:/TestImage10.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 3171 && tertiaryXslider <= 3173 ) {
					try {
						File outputFile = new File( "C:/TestImage11.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 3460 && tertiaryXslider <= 3461 ) {
					try {
						File outputFile = new File( "C:/TestImage12.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 3748 && tertiaryXslider <= 3749 ) {
					try {
						File outputFile = new File( "C:/TestImage13.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 4036 && tertiaryXslider <= 4038 ) {
					try {
						File outputFile = new File( "C:/TestImage14.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 4325 && tertiaryXslider <= 4326 ) {
					try {
						File outputFile = new File( "C:/TestImage15.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 4613 && tertiaryXslider <= 4614 ) {
					try {
						File outputFile = new File( "C:/TestImage16.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 4902 && tertiaryXslider <= 4903 ) {
					try {
						File outputFile = new File( "C:/TestImage17.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 5190 && tertiaryXslider <= 5191 ) {
					try {
						File outputFile = new File( "C:/TestImage18.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 5478 && tertiaryXslider <= 5479 ) {
					try {
						File outputFile = new File( "C:/TestImage19.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 5767 && tertiaryXslider <= 5768 ) {
					try {
						File outputFile = new File( "C:/TestImage20.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 6055 && tertiaryXslider <= 6056 ) {
					try {
						File outputFile = new File( "C:/TestImage21.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 6343 && tertiaryXslider <= 6344 ) {
					try {
						File outputFile = new File( "C:/TestImage22.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 6632 && tertiaryXslider <= 6633 ) {
					try {
						File outputFile = new File( "C:/TestImage23.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}
		        else if( tertiaryXslider > 6920 && tertiaryXslider <= 6921 ) {
					try {
						File outputFile = new File( "C:/TestImage24.png" );
						ImageIO.write( bImage, "png", outputFile );
					} catch ( IOException ie ) {
						throw new RuntimeException( ie );
					}
				}

	    		try { Thread.sleep( 777 ); } catch (InterruptedException e) { System.out.println( "Interrupted." ); }
	    				    		
	    		// Appends the snapshot as the next video frame; an encode error is printed and the
	    		// loop continues with the next slider step.
	    		try {
	    			encoder.encodeImage( bImage );
	    		} catch (IOException ie) {
		    	    ie.printStackTrace();
				}
	    		
	            // Same frame number as logged above, but rounded instead of truncated.
	            System.out.println( "Finished Encoding Frame: " + ( int )Math.round( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity + 1.0 ) );

	            // Every numberOfScrollFrames frames, store the slider position and rewrite the scroll script
	    		if( tertiaryXslider != 0.0 && tertiaryXslider / ( ( double )sliderInterval * numberOfScrollFrames ) - Math.floor( tertiaryXslider / ( ( double )sliderInterval * numberOfScrollFrames ) ) < 0.0001 ) {
	    			// The condition is true when the slider is a nonzero whole multiple of
	    			// sliderInterval·numberOfScrollFrames, e.g. step 1000 and 2 scroll frames give
	    			// 2000, 4000, 6000, while 3000 gives 1.5 and is skipped. The 0.0001 tolerance
	    			// absorbs floating-point drift from repeated addition.
	    			try( PrintWriter printWriterOut = new PrintWriter( thirdXSliderFile.getPath( ) ) ) {
						    	
			    		// Overwrites the slider file with the current position, e.g. 2000.0 is
			    		// written as +2000.0d.
			    		printWriterOut.println( "+" + tertiaryXslider + "d" );
					} catch ( IOException ie ) {
						ie.printStackTrace();
					}
		    			
		    			// Overwrites the script file with fixed text: a function that calls
		    			// scrollWin every 444 ms through setInterval, each call scrolling the
		    			// window down 100 pixels. The slider value does not appear in it.
		    			try( PrintWriter printWriterOut = new PrintWriter( thirdJavaScriptFile.getPath( ) ) ) {
		    				printWriterOut.println(
	    							"function scrollContinuously( timeInterval )\r\n" + 
		    							"{\r\n" + 
		    							"\ttimeInterval = 444;\r\n" + 
		    							"\twindow.setInterval( scrollWin, timeInterval );\r\n" + 
		    							"}\r\n" + 
		    							"function scrollWin()\r\n" + 
		    							"{\r\n" + 
		    							"    window.scrollBy( 0, 100 )\r\n" + 
		    							"}" );
						} catch( IOException ie ) {
							ie.printStackTrace();
						}
	    		}
	    		
	    		try { Thread.sleep( 666 ); } catch (InterruptedException e) { System.out.println( "Interrupted." ); }
				
				System.out.println( "tertiaryXslider: " + tertiaryXslider );
				// Advancing by a double step can accumulate rounding error, which is why the check
				// above compares the fractional part against a small tolerance instead of zero.
				tertiaryXslider += sliderInterval;
            }
		
	        System.out.println( "Main Program Loop Over" );
	        
			// finish completes the video on thirdFile; the channel opened in the constructor is
			// closed in finally even when finish throws.
			try {
				encoder.finish();
			} catch (IOException ie) {
				ie.printStackTrace();
			} finally {
		        NIOUtils.closeQuietly( tertiaryVideoOut );
			}

	        // Ends the JVM with status 0 once the video is written, so the return below runs only
	        // if the exit is blocked.
	        System.exit( 0 );

			return bImage;
	    }
}
