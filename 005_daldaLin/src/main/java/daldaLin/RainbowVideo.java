/*
 * Renders a run of full-window diagnostic color patterns pixel by pixel into a JavaFX writable
 * image, snapshots each shown frame and encodes the frames into a 25 fps video with JCodec. The
 * constructor copies the caller's stage, images, scene arrays, files and loop quantities into
 * fields, opens a channel on the video file and derives the slider step; Runner must then be
 * called to drive the whole run. Runner sizes the stage and shows a first frame. It then steps a
 * slider value from zero toward the loop quantity, choosing one of four pattern phases by which
 * quarter of the range the slider is in and asking Diagnostics for every pixel's color. Along the
 * way it saves PNG snapshots at fixed slider windows, rewrites a slider file and a scrolling
 * script at a set period, and ends the process once encoding finishes.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import javafx.embed.swing.SwingFXUtils;
import javafx.event.EventHandler;
import javafx.scene.Parent;
import javafx.scene.image.Image;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;

import javax.imageio.ImageIO;

import org.jcodec.api.awt.AWTSequenceEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;

/**
 * Holds the JavaFX objects, files and quantities handed in at construction; Runner reads and
 * overwrites these fields as it goes, and because Runner ends the process, one instance serves one
 * run.
 */
public class RainbowVideo {

/* Variables */
//	 Sliders, Loops and Counters:
	double sliderInterval = 100;

//	Constructs, Structures, Objects and Classes:
	Diagnostics diagnostics = null;

	  RainbowSoftColor color = new RainbowSoftColor( new double[] { 0.0, 0.0, 0.0, 1.0 } );
	RainbowPattern2D pattern2D = new RainbowPattern2D( new double[] { 0.0, 0.0, 0.0, 1.0 } ); 
	RainbowPattern2D pattern2DArray[] = { new RainbowPattern2D( new double[] { 0.0, 0.0, 0.0, 1.0 } ),
										  new RainbowPattern2D( new double[] { 0.0, 0.0, 0.0, 1.0 } ),
										  new RainbowPattern2D( new double[] { 0.0, 0.0, 0.0, 1.0 } ),
										  new RainbowPattern2D( new double[] { 0.0, 0.0, 0.0, 1.0 } ),
										  new RainbowPattern2D( new double[] { 0.0, 0.0, 0.0, 1.0 } ) };
	RainbowSoft2D rainbowSoft2D = new RainbowSoft2D( new double[] { 0.0, 0.0, 0.0, 1.0 } );
	TransparencySlider transparencySlider = new TransparencySlider( new double[] { 0.0, 0.0, 0.0, 1.0 } );
	RainbowSoftColor rainbowSoftColor = new RainbowSoftColor( new double[] { 0.0, 0.0, 0.0, 1.0 } );
	
	
//	Java Types & Quantities:
	Color tempFXColor = Color.BLACK;
	/**
	 * Frame converted for ImageIO and the encoder; each conversion passes the previous value back
	 * to SwingFXUtils so it can be used as the target.
	 */
	BufferedImage bImage = null;

	/**
	 * Created at the start of Runner, given one image per loop pass and finished after the loop.
	 */
	AWTSequenceEncoder encoder;
	
//	JavaFX & JavaScript Nodes, Labels, Displays and Media:
	javafx.stage.Stage tertiaryStage;
	javafx.scene.image.Image tertiaryBasisImage, tertiaryBackgroundBasisImage;
	javafx.scene.web.WebEngine thirdBrowserEngine;
	javafx.scene.web.WebView thirdBrowser;
	/**
	 * Indexed by frame: slot 0 holds the opening frame, and each loop pass uses
	 * (int)(videoFrameQuantity * (tertiaryXslider - startingPoint) / videoSequenceLoopQuantity) +
	 * 1. With startingPoint 0, the array therefore needs at least videoFrameQuantity + 1 slots,
	 * e.g. 8 for 7 frames.
	 */
	javafx.scene.layout.StackPane thirdStackPane[];
	/**
	 * Filled in step with thirdStackPane using the same slot; slot 0 must already hold a scene
	 * when Runner starts.
	 */
	javafx.scene.Scene thirdScene[];
	javafx.stage.Screen thirdScreen;
	javafx.scene.control.Label  thirdStateLabel;

//	System File/Memory & Thread Control:
	File thirdFile, thirdJavaScriptFile, thirdXSliderFile;
	Thread tertiaryThread;
	boolean tertiaryIsFullScreened;		
	Image tertiaryBackupWorkAroundImage;
    
//	Video Recording and Controlling Quantities:	
	double tertiaryXslider = 0;
	/**
	 * Default of 7 is replaced by the constructor argument; it sets both the step size and the
	 * frame slot numbering.
	 */
	double videoFrameQuantity = 7;
	/**
	 * Subtracted from the slider when a frame slot is computed, so a nonzero value shifts every
	 * slot.
	 */
	double startingPoint = 0;
	double videoSequenceLoopQuantity;
	/**
	 * Set to 4 inside the pixel loop, splitting the loop range into four equal pattern phases.
	 */
	double videoSplittingQuantity = 1;
	/**
	 * Multiplied by sliderInterval to give the slider period at which the slider file and script
	 * are rewritten.
	 */
	double numberOfScrollFrames;
	
	/**
	 * Replaced by the channel the constructor opens; closed after the loop whether or not
	 * finishing the encoder succeeds.
	 */
	SeekableByteChannel tertiaryVideoOut;
	WritableImage tertiaryWritableImage;
	PixelWriter tertiaryPW;
	javafx.scene.image.ImageView tertiaryImageView;
	javafx.scene.image.Image tertiaryCurrentBrowserImage;
	javafx.scene.image.WritableImage tertiaryBufferPicture;
	javafx.scene.Parent tertiaryRoot;

//
//===============================================================================
//	Rainbow Execution Program
//===============================================================================



	public RainbowVideo( javafx.stage.Stage TertiaryStage, Image TertiaryBasisImage, Image TertiaryBackgroundBasisImage, javafx.scene.web.WebEngine ThirdBrowserEngine, javafx.scene.web.WebView ThirdBrowser, javafx.scene.layout.StackPane ThirdStackPane[], 
							 javafx.scene.Scene ThirdScene[], javafx.stage.Screen ThirdScreen, javafx.scene.control.Label ThirdStateLabel, File ThirdFile, File ThirdJavaScriptFile, File ThirdXSliderFile, Thread TertiaryThread, boolean TertiaryIsFullScreened, Image TertiaryBackupWorkAroundImage, 
							 double VideoFrameQuantity, double StartingPoint, double VideoSequenceLoopQuantity, SeekableByteChannel TertiaryVideoOut, WritableImage TertiaryWritableImage, PixelWriter TertiaryPW, javafx.scene.image.ImageView TertiaryImageView, Image TertiaryCurrentBrowserImage, WritableImage TertiaryBufferPicture, double NumberOfScrollFrames, Parent TertiaryRoot )
	{
		// Every argument is stored as given; Runner takes its inputs from these fields, not from
		// parameters.
		tertiaryStage = TertiaryStage; 
		tertiaryBasisImage = TertiaryBasisImage; 
		tertiaryBackgroundBasisImage = TertiaryBackgroundBasisImage; 
		thirdBrowserEngine = ThirdBrowserEngine;
		thirdBrowser = ThirdBrowser;
		thirdStackPane = ThirdStackPane;
		thirdScene = ThirdScene;
		thirdScreen = ThirdScreen;
		thirdStateLabel = ThirdStateLabel;
		thirdFile = ThirdFile;
		thirdJavaScriptFile = ThirdJavaScriptFile;
		thirdXSliderFile = ThirdXSliderFile;
		tertiaryThread = TertiaryThread;
		tertiaryIsFullScreened = TertiaryIsFullScreened;
		tertiaryBackupWorkAroundImage = TertiaryBackupWorkAroundImage;
		videoFrameQuantity = VideoFrameQuantity;
		startingPoint = StartingPoint;
		videoSequenceLoopQuantity = VideoSequenceLoopQuantity;
		tertiaryVideoOut = TertiaryVideoOut;
		tertiaryWritableImage = TertiaryWritableImage;
		tertiaryPW = TertiaryPW;
		tertiaryImageView = TertiaryImageView;
		tertiaryCurrentBrowserImage = TertiaryCurrentBrowserImage;
		tertiaryBufferPicture = TertiaryBufferPicture;
		tertiaryRoot = TertiaryRoot;
		numberOfScrollFrames = NumberOfScrollFrames;
		
		// One Diagnostics object, sized from the screen bounds, serves every pixel of every phase
		// in Runner.
		diagnostics = new Diagnostics( ThirdScreen.getBounds() );
		
		// Gives about videoFrameQuantity loop passes; with 7000 and 7, the slider takes 0, 1000,
		// ..., 6000.
		sliderInterval = videoSequenceLoopQuantity / videoFrameQuantity;
		// If opening fails, the exception is dropped and tertiaryVideoOut keeps the channel that
		// was passed in.
		try { tertiaryVideoOut = NIOUtils.writableFileChannel( ThirdFile.getPath() ); }
		catch ( IOException e ) {} 		  
	}
	   
    /**
     * Does the whole run in order: stage sizing, encoder creation, a first-frame snapshot, the
     * stepping loop, then finishing the encoder and exiting.
     */
    public BufferedImage Runner() 
		{
    	
    		// Starting from null makes the first SwingFXUtils conversion allocate a fresh
    		// BufferedImage.
    		bImage = null;
    		
    		// Pins the stage's limits and width to the screen bounds before anything is drawn.
    		tertiaryStage.setMaxWidth( thirdScreen.getBounds().getWidth() );
    		tertiaryStage.setMaxHeight( thirdScreen.getBounds().getHeight() );
    		
    		tertiaryStage.setMinWidth( thirdScreen.getBounds().getWidth() );
    		tertiaryStage.setMaxHeight( thirdScreen.getBounds().getHeight() );

    		tertiaryStage.setWidth( thirdScreen.getBounds().getWidth() );
    		tertiaryStage.setMaxHeight( thirdScreen.getBounds().getHeight() );
    		    		
    		try 
    			{
    			// At 25 frames per second, 7 frames last 0.28 s. If creation fails the run aborts
    			// with a RuntimeException.
    			encoder = AWTSequenceEncoder.create25Fps( thirdFile );   			
    			} 
			catch (IOException ie) { throw new RuntimeException(ie); }
    						
			// When not full screen, the stage is forced to 666 x 888 and shown, so Dim below takes
			// that size.
			if ( ! tertiaryIsFullScreened )
    			{
    	    		// Resize the stage.
    				tertiaryStage.setWidth ( 666 ); 
    				tertiaryStage.setHeight ( 888 ); 

    				tertiaryStage.setFullScreen (false);
    				tertiaryStage.show();
    			}
    			
			System.out.println("Worked Till After Full Screen Enforcement");
				
			// Dim is the stage size at this moment, and every pixel loop below runs over it; the
			// 960 x 540 given to HalfedDim is replaced at once.
			Dimension HalfedDim = new Dimension( 960, 540 ), Dim = new Dimension( ( int ) tertiaryStage.getWidth(), ( int ) tertiaryStage.getHeight() );
			// The int cast comes before the division, so the halving is integer division and
			// Math.round receives a whole number: a 667-wide stage gives 333.
			HalfedDim.width = (int)Math.round( (int)tertiaryStage.getWidth() / 2 );
			HalfedDim.height = (int)Math.round( (int) tertiaryStage.getHeight() / 2 );
			double maxCornerDistance = Math.pow( Math.pow( HalfedDim.getWidth(), 2 ) 
												  + 
												 Math.pow( HalfedDim.getHeight(), 2 )
												, 0.5
												);
						
			double colorDifference, distanceToEdge;

			int x = 0, y = 0;
			
			PixelReader currentBrowserPR = tertiaryCurrentBrowserImage.getPixelReader();
				
			// Read only by the color-bar count below.
			PixelReader basispr = tertiaryBasisImage.getPixelReader();
 				
			PixelReader bgWorkAroundPR = tertiaryBackgroundBasisImage.getPixelReader();
    		
    		String typeOfDisplay = "FullDisplay";
    		
    		boolean invertBasisFromBackground = true, reversalOfBackgroundEffectsMaster = true;
    		boolean nextStepColorTooSimilarEffect = false;

    		Color color1 = VibrantColors.NeonGreen.ToFXColor(), color2 = VibrantColors.SkyBlue.ToFXColor(); double colorDifference0To100Range, fiftyColorDifferenceQuantity = 164;
    		
            
            int lengthOfColorBar = 0;
            
            // Reference color: ToFXColor of this slider with components {0, 0, 1, 1} is compared
            // field by field with the basis image.
            TransparencySlider buddhismBlackBlue0 = new TransparencySlider( new double[] { 0.0, 0.0, 1.0, 1.0 } );
            // Counts the pixels on the basis image's middle row (y = HalfedDim.height) whose
            // opacity, red, green and blue all equal the reference exactly. The row is read across
            // the full stage width, so the basis image is expected to be at least that wide and
            // taller than half the stage.
            for ( x=0; x < Dim.width; x++ )
            	{
    			if ( ( basispr.getColor( x, HalfedDim.height ).getOpacity() == buddhismBlackBlue0.ToFXColor().getOpacity() ) &&
					 ( basispr.getColor( x, HalfedDim.height ).getRed() == buddhismBlackBlue0.ToFXColor().getRed() ) &&
					 ( basispr.getColor( x, HalfedDim.height ).getGreen() == buddhismBlackBlue0.ToFXColor().getGreen() ) &&
					 ( basispr.getColor( x, HalfedDim.height ).getBlue() == buddhismBlackBlue0.ToFXColor().getBlue() ) )
    				{
    				lengthOfColorBar += 1;
    				}
           	
            	}
            
            System.out.println( "lengthOfColorBar: " + lengthOfColorBar );
            
//----------------------------------------------------------------------------------------------------------------------------------------------------------------------    		
    		
			tertiaryXslider = 0;
    		System.out.println( "tertiaryXslider: " + tertiaryXslider );

			// For frame 0, the view shows tertiaryWritableImage before any pattern has been
			// written into it.
			tertiaryImageView.setImage( tertiaryWritableImage );  		       	// Setting the ImageView using the Image Retrieved

			thirdStackPane[0] = new javafx.scene.layout.StackPane();
			System.out.println( "Showing Frame " + 0 );
			thirdStackPane[0].getChildren().add( tertiaryImageView );
			// A null root stops the run with a RuntimeException before the scene is touched.
			if ( tertiaryRoot == null ) { throw new RuntimeException( "Could not find " + tertiaryRoot ); }         					
			// Scene 0 is given tertiaryRoot rather than the new stack pane, and thirdScene[0] must
			// already exist; only the later slots are created here.
			thirdScene[0].setRoot( tertiaryRoot );
			tertiaryStage.setScene( thirdScene[0] );
			
            System.out.println( Dim );
            
			tertiaryStage.show();		    		

			// The shown scene is captured into tertiaryWritableImage and converted for ImageIO.
			bImage = SwingFXUtils.fromFXImage( thirdScene[0].snapshot( tertiaryWritableImage ), bImage );	
			
			// Writes the opening PNG; a write failure aborts the run with a RuntimeException.
			try 
				{
				File outputFile = new File ("C:/TestImage-1.png");
                ImageIO.write( bImage, "png", outputFile );
                } 
			catch (IOException e) { throw new RuntimeException(e); }  
			
			// A click anywhere on the stage ends the process at once, even mid-loop, without
			// reaching encoder.finish().
			tertiaryStage.addEventHandler ( MouseEvent.MOUSE_CLICKED, new EventHandler< MouseEvent >()
				{
				@Override
				public void handle ( MouseEvent event ) { System.exit( 0 ); }
				} );

// Default Final File Sequence Loop
    		while ( tertiaryXslider < videoSequenceLoopQuantity )
    			{
    			// Each pass renders one frame after a 44 ms pause; an interrupt is only printed
    			// and the pass goes on.
    			try { Thread.sleep( 44 ); } 
	    			catch ( InterruptedException e ) { System.out.println("Interrupted."); }

    			// Re-places the stage at the top-left corner and shows it again on every pass.
    			tertiaryStage.setX(0);
    			tertiaryStage.setY(0);
    			tertiaryStage.setTitle ( "Simple3D FX" );
    			tertiaryStage.show();

/* 				Beginning of Writing the Webpage Frame onto tertiaryWritableImage */
    			System.out.println( "Worked Till After 0.044 s third Wait" );

/*				Beginning of [Setting the Pixel Color Values of the TemporaneousWritableImage */
    			System.out.println( "Got To Primary for Statement" );
    			// Fills every pixel within Dim, column by column, before the frame is displayed.
    			for ( x=0; x < Dim.width; x++ )
    				{
    				for ( y=0; y < Dim.height; y++ )
    					{      						
						// Four equal quarters of the loop range pick the pattern. With a range of
						// 7000 a quarter is 1750, so sliders 0 and 1000 use ColorTooSimilar, 2000
						// and 3000 ColorSlider, 4000 and 5000 TransparencySlider, and 6000
						// RainbowSoftColor.
						videoSplittingQuantity = 4;					
						if ( tertiaryXslider < videoSequenceLoopQuantity / videoSplittingQuantity  )			
							{													
							// The first argument scales the slider so that each quarter spans one
							// screen width: slider 1000 of 7000 on a 1920-wide screen gives 1000 *
							// 1920 * 4 / 7000 ≈ 1097.
							diagnostics.ColorTooSimilar( x, y, tertiaryXslider * thirdScreen.getBounds().getWidth() * videoSplittingQuantity / videoSequenceLoopQuantity );
							} 
						else if ( tertiaryXslider < 2 * videoSequenceLoopQuantity / videoSplittingQuantity  )			
							{
							// The second argument rises from 0 toward 6 across the quarter, and
							// the third counts whole steps into it. Slider 2000 gives 6 * 250 * 4
							// / 7000 ≈ 0.857 and (int)(250 * 4 / 1000) = 1.
							diagnostics.ColorSlider( x, y, tertiaryXslider * thirdScreen.getBounds().getWidth() * videoSplittingQuantity / videoSequenceLoopQuantity, 
														   6 * ( tertiaryXslider - videoSequenceLoopQuantity / videoSplittingQuantity ) * videoSplittingQuantity / videoSequenceLoopQuantity, 
														   (int) ( ( tertiaryXslider - videoSequenceLoopQuantity / videoSplittingQuantity ) * videoSplittingQuantity / sliderInterval ) 
																  );
							}
						else if ( tertiaryXslider < 3 * videoSequenceLoopQuantity / videoSplittingQuantity  )			
							{
							// Same scheme measured from the halfway point, plus fixed arguments
							// 0.50 and 1.00; slider 4000 gives 6 * 500 * 4 / 7000 ≈ 1.714 and
							// (int)(500 * 4 / 1000) = 2.
							diagnostics.TransparencySlider( x, y, tertiaryXslider * thirdScreen.getBounds().getWidth() * videoSplittingQuantity / videoSequenceLoopQuantity, 
														          6 * ( tertiaryXslider - 2 * videoSequenceLoopQuantity / videoSplittingQuantity ) 
														              * videoSplittingQuantity / videoSequenceLoopQuantity,  
														          (int) ( ( tertiaryXslider - 2 * videoSequenceLoopQuantity / videoSplittingQuantity) * videoSplittingQuantity / sliderInterval ),
														          0.50, 1.00
										   	 					    ); 														   
							}
						else
							{
							// The last quarter is measured from three quarters and also passes the
							// ImperialFXcolors palette and its count; slider 6000 gives 6 * 750 *
							// 4 / 7000 ≈ 2.571 and (int)(750 * 4 / 1000) = 3.
							diagnostics.RainbowSoftColor( x, y, tertiaryXslider * thirdScreen.getBounds().getWidth() * videoSplittingQuantity / videoSequenceLoopQuantity, 
													              6 * ( tertiaryXslider - 3 * videoSequenceLoopQuantity / videoSplittingQuantity ) 
													                * videoSplittingQuantity / videoSequenceLoopQuantity, 
													              (int) ( ( tertiaryXslider - 3 * videoSequenceLoopQuantity / videoSplittingQuantity ) * videoSplittingQuantity / sliderInterval ),	 
													              VibrantColorCombos.ImperialFXcolors, VibrantColorCombos.ImperialColorsNum, 0.00, 1.00
										   	 					);
							}
						// Whatever color the phase call left in diagnostics is written to pixel
						// (x, y) through tertiaryPW.
						tertiaryPW.setColor( x, y, diagnostics.ToFXColor() );
 					
     					
    					}
    				}
/* 				End of [Setting the Pixel Color Values of the TemporaneousWritableImage */				   				

				tertiaryImageView.setImage( tertiaryWritableImage );           		// Setting the ImageView using the Image Retrieved

				// Frame slot for this pass: with startingPoint 0, slider 3000 of 7000 and 7 frames
				// gives (int)(3.0) + 1 = 4, which leaves slot 0 to the opening frame.
				thirdStackPane[ (int) ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 ] = new javafx.scene.layout.StackPane();
      				
				System.out.println( "(int)( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 = " + ( (int)( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 ) );
				
				// The one shared ImageView moves into the new pane; JavaFX gives a node only one
				// parent, so it leaves the previous frame's pane.
				thirdStackPane[ (int)( videoFrameQuantity * ( tertiaryXslider - startingPoint )/( videoSequenceLoopQuantity ) ) + 1 ].getChildren().add( tertiaryImageView );
				
				// Wrapping the pane in a new Scene gives it the scene that the snapshot below
				// reads through getScene().
				thirdScene[ (int)( videoFrameQuantity * ( tertiaryXslider - startingPoint )/( videoSequenceLoopQuantity) ) + 1 ] = new javafx.scene.Scene( thirdStackPane[ (int)( videoFrameQuantity * ( tertiaryXslider - startingPoint )/( videoSequenceLoopQuantity ) ) + 1 ]);

				thirdStackPane[(int)( videoFrameQuantity * ( tertiaryXslider - startingPoint )/( videoSequenceLoopQuantity ) ) + 1].getScene().snapshot( tertiaryBufferPicture );
				        						 	
				// This form adds 1 before the cast, which picks the same slot as the other lines
				// whenever the slider is at or past startingPoint.
				tertiaryStage.setScene( thirdScene[ (int)( videoFrameQuantity * ( tertiaryXslider - startingPoint )/( videoSequenceLoopQuantity) + 1 ) ] );
				
	            System.out.println( Dim );

    			tertiaryStage.show();
    			
    			// This snapshot, converted into bImage, is the image that gets encoded and saved
    			// below.
    			bImage = SwingFXUtils.fromFXImage( thirdScene[ (int) ( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity ) + 1 ].snapshot( tertiaryWritableImage ), bImage );
/* 				End of Writing the Webpage Frame onto the TemporaneousWritableImage */
    			if ( ( tertiaryXslider < 1 ) && ( tertiaryXslider > -1 ) )
    				{
    				// Debug PNGs are saved only when the slider falls inside one of these narrow
    				// windows, spaced about 288 apart. The slider moves in sliderInterval steps,
    				// so a window is hit only if a step lands in it: with steps of 1000, only the
    				// window around 0 matches. A failed write aborts the run.
    				try {
    					File outputFile = new File( "C:/TestImage00.png" );
    	                ImageIO.write( bImage, "png", outputFile );
    	                } 
    				catch (IOException e) { throw new RuntimeException(e); }
    				}	    			
    			else if ( ( tertiaryXslider > 288 ) && ( tertiaryXslider <= 289 )  )
				{
				try {
					File outputFile = new File( "C:/TestImage01.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 576 ) && ( tertiaryXslider <= 577 )  )
				{
				try {
					File outputFile = new File( "C:/TestImage02.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 864 ) && ( tertiaryXslider <= 866 )  )
				{
				try {
					File outputFile = new File( "C:/TestImage03.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 1153 ) && ( tertiaryXslider <= 1154 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage04.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 1441 ) && ( tertiaryXslider <= 1442 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage05.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}	
    			else if ( ( tertiaryXslider > 1730 ) && ( tertiaryXslider <= 1731 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage06.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 2018 ) && ( tertiaryXslider <= 2019 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage07.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 2306 ) && ( tertiaryXslider <= 2307 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage08.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 2595 ) && ( tertiaryXslider <= 2596 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage09.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}	
    			else if ( ( tertiaryXslider > 2883 ) && ( tertiaryXslider <= 2884 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage10.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 3171 ) && ( tertiaryXslider <= 3173 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage11.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 3460 ) && ( tertiaryXslider <= 3461 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage12.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 3748 ) && ( tertiaryXslider <= 3749 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage13.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 4036 ) && ( tertiaryXslider <= 4038 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage14.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 4325 ) && ( tertiaryXslider <= 4326 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage15.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 4613 ) && ( tertiaryXslider <= 4614 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage16.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 4902 ) && ( tertiaryXslider <= 4903 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage17.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 5190 ) && ( tertiaryXslider <= 5191 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage18.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 5478 ) && ( tertiaryXslider <= 5479 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage19.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 5767 ) && ( tertiaryXslider <= 5768 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage20.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 6055 ) && ( tertiaryXslider <= 6056 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage21.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 6343 ) && ( tertiaryXslider <= 6344 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage22.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 6632 ) && ( tertiaryXslider <= 6633 ) )
				{
				try {
					File outputFile = new File( "C:/TestImage23.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			else if ( ( tertiaryXslider > 6920 ) && ( tertiaryXslider <= 6921 ) )
				{
				// The highest window; sliders past 6921 never save a PNG.
				try {
					File outputFile = new File( "C:/TestImage24.png" );
	                ImageIO.write( bImage, "png", outputFile );
	                } 
				catch (IOException e) { throw new RuntimeException(e); }
				}
    			    		
    			// An encoding failure is printed, and the loop continues with the next frame.
    			try { encoder.encodeImage( bImage ); } 
    				catch ( IOException ie ) { ie.printStackTrace(); }

    			// Prints the frame number, rounded rather than truncated, from the same formula
    			// used for the slot.
    			System.out.println( "Finished Encoding Frame: " + ( int ) Math.round( videoFrameQuantity * ( tertiaryXslider - startingPoint ) / videoSequenceLoopQuantity + 1  ) );    
//      		-----------------------------------------------------------------------------------------------------------------------------------------
    			if (     ( tertiaryXslider != 0 )
    				 &&      
    				 ( ( tertiaryXslider / ( sliderInterval  * numberOfScrollFrames ) - Math.floor( tertiaryXslider / ( sliderInterval  * numberOfScrollFrames ) ) ) < 0.0001 )
    				)
    				{
    				// Runs when the slider is a nonzero multiple of sliderInterval *
    				// numberOfScrollFrames, to within 0.0001 above it. With an interval of 1000
    				// and 2 scroll frames it fires at 2000, 4000 and 6000; a value just below a
    				// multiple leaves a fraction near 1 and does not match.
    				try
    					{
                        // PrintWriter replaces the file's contents, so the file holds only the
                        // latest value, e.g. +2000.0d, since the double prints with its decimal
                        // part.
                        try ( PrintWriter printWriterOut = new PrintWriter( thirdXSliderFile.getPath() ) )
                        	{ 
                        	printWriterOut.println( "+" + tertiaryXslider + "d" );
                        	}

                    	}
    				catch ( IOException ie ) { ie.printStackTrace(); }
// -----------------------------------------------------------------------------------------------------------------------------------------------
    				try
						{
                        // Rewrites the script with the same text each time: scrollContinuously
                        // scrolls the window 100 pixels every 444 ms, whatever the slider is.
                        try ( PrintWriter printWriterOut = new PrintWriter( thirdJavaScriptFile.getPath() ) )
                        	{
            				printWriterOut.println( "function scrollContinuously( timeInterval )\r\n" + 
                        							"{\r\n" +
                    								"\ttimeInterval = " + 444 + ";\r\n" +
                            						"\twindow.setInterval( scrollWin, timeInterval );\r\n" + 
                            						"}\r\n" +
                            						"function scrollWin()\r\n" + 
                            						"{\r\n" + 
                            						"    window.scrollBy( 0, " + ( 100 )  + " )\r\n" + "}" );
                        	}
                    	
						}
					catch ( IOException ie ) { ie.printStackTrace(); }
// -----------------------------------------------------------------------------------------------------------------------------------------------     				
				
    				}
//  			======================================================================================================================================  			
				
	    		System.out.println( "tertiaryXslider: " + tertiaryXslider );    			

	    		// Advances by the step derived in the constructor; the while test ends the loop
	    		// once the slider reaches the loop quantity.
	    		tertiaryXslider = tertiaryXslider + sliderInterval;
	    		
    			}

			    					
			System.out.println( "Main Program Loop Over" );

			try {
				// Finishing writes out the video, and a failure is only printed; the finally block
				// closes the channel opened in the constructor either way.
				encoder.finish();
				} 
			catch ( IOException ie ) { ie.printStackTrace(); } 
			finally { NIOUtils.closeQuietly(tertiaryVideoOut); }
			
    		// Ends the JVM here, so the return below is not reached when the exit succeeds.
    		System.exit( 0 );        			
			
			return bImage;
		}    
} 		//  End RainbowVideo
