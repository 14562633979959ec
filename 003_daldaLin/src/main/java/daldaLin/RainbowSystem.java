/*
 * Shows a web page on a JavaFX stage, keeps the stage in the requested full-screen mode and ends
 * the process on any mouse click. Once the browser engine's load worker reports SUCCEEDED, it puts
 * the browser in a fresh StackPane and prepares a screen-sized writable frame with its pixel
 * writer and image view. It then derives a sweep length from half the screen diagonal and passes
 * all of it to a RainbowVideo, whose Runner produces the output. The process exits as soon as
 * Runner returns or throws IndexOutOfBoundsException.
 */
package daldaLin;

import java.awt.Dimension;
import java.io.File;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;
import javafx.stage.Screen;
import javafx.stage.Stage;

import org.jcodec.common.io.SeekableByteChannel;

public class RainbowSystem {

	/**
	 * Stage calls such as show must run on the JavaFX application thread. Rendering starts only
	 * when the load worker changes state to SUCCEEDED after the listener is added, so the engine
	 * must still be loading, or start loading after this call.
	 */
	public static void System(Stage SecondaryStage, Image SecondaryBasisImage, Image SecondaryBackgroundBasisImage, WebEngine SecondBrowserEngine, WebView SecondBrowser, StackPane[] SecondStackPane, Scene[] SecondScene, Screen SecondScreen, double SecondFRateDivisor, Label SecondStateLabel, File SecondFile, File SecondJavaScriptFile, File SecondXSliderFile, Thread SecondaryThread, boolean SecondaryIsFullScreened, Image SecondaryBackupWorkAroundImage, Parent SecondaryRoot) {
		
		System.out.println("Got To The Top Of Worker");
		// Every click on the stage ends the JVM with status 0, so the stage cannot be used
		// interactively.
		SecondaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>()
	    {
	        @Override
	        public void handle(MouseEvent event)
	        {
	            System.exit(0);
	        }
	    });
		SecondaryStage.setFullScreen(SecondaryIsFullScreened);
		// Keep the stage in the requested full-screen state
		SecondaryStage.fullScreenProperty().addListener((observable, oldValue, newValue) -> {
			if (newValue != SecondaryStage.isFullScreen())
			{
				SecondaryStage.setFullScreen(SecondaryIsFullScreened);
			}
		});
		// When the reported value matches the stage's state, the requested mode is applied again
		// and the stage is stretched to SecondScreen's full bounds rather than the visual bounds
		// used for the frames.
		SecondaryStage.fullScreenProperty().addListener((observable, oldValue, newValue) -> {
			if (newValue == SecondaryStage.isFullScreen())
			{
				SecondaryStage.setFullScreen(SecondaryIsFullScreened);
			    SecondaryStage.setWidth(SecondScreen.getBounds().getWidth());
			    SecondaryStage.setHeight(SecondScreen.getBounds().getHeight());
			}
		});
		System.out.println("Got In Worker Past Full Screening");
		Screen screen = Screen.getPrimary();
		// Visual bounds leave out task and menu bars, so a 1920x1080 screen with a 40-pixel bar
		// gives 1920x1040 frames.
		Rectangle2D bounds = screen.getVisualBounds();
		System.out.println(bounds);
		SecondaryStage.setFullScreen(SecondaryIsFullScreened);

		// The int casts drop any fractional part of the bounds.
		Dimension dimension = new Dimension((int) bounds.getWidth(), (int) bounds.getHeight());

		Dimension Dim = dimension;

		SecondaryStage.setFullScreen(SecondaryIsFullScreened);
		SecondaryStage.setTitle(SecondBrowser.getEngine().getLocation());

		SecondStateLabel.setText("Finish!");
		
		SecondaryStage.setFullScreen(SecondaryIsFullScreened);
		// In windowed mode the browser gets a fixed 666x888 size.
		if (!SecondaryIsFullScreened)
		{
			SecondBrowser.autosize();
			SecondBrowser.resize(666.0,888.0);
		}
		SnapshotParameters SecondaryRobotParameters = new SnapshotParameters();
		// The three buffers all share the visual-bounds size.
		WritableImage secondaryBufferPicture = new WritableImage(Dim.width, Dim.height);
		SecondaryStage.show();
		WritableImage nextTextPicture = new WritableImage(Dim.width, Dim.height);
		WritableImage scrollYPicture = new WritableImage(Dim.width, Dim.height);

		// The supplied backup image is later passed to the video as the current browser image.
		Image origionalBrowserImage = SecondaryBackupWorkAroundImage;
		SecondStackPane[0] = new StackPane();
		SecondaryStage.setFullScreen(SecondaryIsFullScreened);
		SecondBrowser.autosize();

		System.out.println("Got To Main Listener");

			// The listener runs on every state change of the page load, not only the first one.
			SecondBrowserEngine.getLoadWorker().stateProperty().addListener(
					new ChangeListener() {

						@Override
						public void changed(ObservableValue observable, Object oldValue, Object newValue) {

							// Each state change adds one more exit-on-click handler.
							SecondaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED,new EventHandler<MouseEvent>()
							{
							    @Override
							    public void handle(MouseEvent event)
							    {
							        System.exit(0);
							    }
							});
							System.out.println("oldValue: " + oldValue);
							System.out.println("newValue: " + newValue);
							SecondaryStage.setFullScreen(SecondaryIsFullScreened);
							// Only SUCCEEDED starts rendering; any other state is just logged.
							if (newValue == Worker.State.SUCCEEDED) {

								System.out.println("Worker State:" + Worker.State.values());
								SecondaryStage.setFullScreen(SecondaryIsFullScreened);

								System.out.println("Worked Till After Here");

								// Slot 0 is replaced, so the caller's array now holds the pane
								// containing the browser. JavaFX removes the browser from any
								// earlier parent when it is added here.
								SecondStackPane[0] = new StackPane();
								SecondStackPane[0].getChildren().add(SecondBrowser);

								SecondaryStage.setFullScreen(SecondaryIsFullScreened);
								SecondaryStage.show();
								System.out.println("Worked Till After 1.5");
								Image secondaryCurrentBrowserImage = null;
								secondaryCurrentBrowserImage = origionalBrowserImage;

								System.out.println("Worked Till After 1.6");
								System.out.println("Worked Till After 1.7");
								System.out.println("Worked Till After 1.8");
						
								SecondaryStage.show();
								System.out.println("Got Stopped Up Show Command In");

								secondaryCurrentBrowserImage = origionalBrowserImage;
								PixelReader origionalpr = origionalBrowserImage.getPixelReader();

								origionalpr = origionalBrowserImage.getPixelReader();
								secondaryBufferPicture.getPixelWriter();

								ImageView origionalImageView = new ImageView();
								origionalImageView.setImage(SecondaryBasisImage);
								System.out.println("Worked Till After Here 2");

								PixelReader basispr = SecondaryBasisImage.getPixelReader();

								basispr = SecondaryBasisImage.getPixelReader();
								PixelReader backgroundbasispr = SecondaryBackgroundBasisImage.getPixelReader();
								backgroundbasispr = SecondaryBackgroundBasisImage.getPixelReader();

								// This is the same object as nextTextPicture, so pixels written
								// through secondaryPW show up in secondaryImageView.
								WritableImage secondaryWritableImage = nextTextPicture;
								secondaryWritableImage.getPixelReader();

								PixelWriter secondaryPW = secondaryWritableImage.getPixelWriter();
								ImageView secondaryImageView = new ImageView();
								secondaryImageView.setImage(secondaryWritableImage);

								double secondaryNumberOfScrollFrames = 9999.0;

								ColorSlider CS = new ColorSlider(new double[]{0,0,0});
								Diagnostics Diag = new Diagnostics(SecondScreen.getBounds());
								RainbowSoftColor baseCodesSet= new RainbowSoftColor(new double[]{0.0, 0.0, 0.0, 1.0});
								RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0.0, 0.0, 0.0, 1.0});
								RainbowSoft2D RBLHoistedBlues = new RainbowSoft2D(new double[]{0.0, 0.0, 0.0, 1.0});

								TransparencySlider RBLMiddleASquareAOver100 = new TransparencySlider(new double[]{0.0, 0.0, 0.0, 1.0});
								RainbowSoftColor CallBackCustomRay = new RainbowSoftColor(new double[]{0.0, 0.0, 0.0, 1.0});
								Color tempFXColor = Color.BLACK;

								TransparencySlider RBLDirectionHand = new TransparencySlider(new double[]{193.0, 0.0, 0.0, 1.0});
								TransparencySlider RBLTransColorSlider = new TransparencySlider(new double[]{0.0, 0.0, 192.0, 1.0});
								String typeOfDisplay="FullDisplay";

								Color ScheduledColor = Color.color(0.0, 1.0, 0.0, 1.0);
								double colorDifference = 164.0;
								ColorTooSimilar TooSimilarNotS = new ColorTooSimilar();
								int numberOfColorsInTheRainbow = 7;
								int x = 0;
								int y = 0;
								double xSlider = 0.0;
								Dimension HalfedDim = new Dimension();
								// Integer division runs before Math.round, so an odd size loses
								// its half: 1365/2 gives 682.
								HalfedDim.width = Math.round(Dim.width/2);
								HalfedDim.height = Math.round(Dim.height/2);
								// For 1920x1040 the half size is 960x520, and the diagonal is
								// sqrt(921600+270400), about 1091.8.
								double halfSreenDiagionalLength=Math.pow(Math.pow(HalfedDim.getWidth(), 2.0f)+Math.pow(HalfedDim.getHeight(), 2.0f),0.5);
								// Pi times the half-diagonal is half the circumference of a circle
								// of that radius, about 3430 in the example above. It is passed to
								// RainbowVideo together with a start value of 0.0.
								double fullAngle = 1*Math.PI*halfSreenDiagionalLength;

								SeekableByteChannel SecondaryVideoOut = null;

								RainbowVideo rainbowVideo = new RainbowVideo(SecondaryStage, SecondaryBasisImage, SecondaryBackgroundBasisImage, SecondBrowserEngine, SecondBrowser, SecondStackPane, SecondScene, SecondScreen, SecondStateLabel, SecondFile, SecondJavaScriptFile, SecondXSliderFile, SecondaryThread, SecondaryIsFullScreened, SecondaryBackupWorkAroundImage, SecondFRateDivisor,0.0,fullAngle,SecondaryVideoOut, secondaryWritableImage, secondaryPW, secondaryImageView, secondaryCurrentBrowserImage, secondaryBufferPicture,secondaryNumberOfScrollFrames,SecondaryRoot);
								
							        // Runner runs synchronously inside the listener, so it
							        // occupies the JavaFX thread until it finishes. Only
							        // IndexOutOfBoundsException is caught and logged; any other
							        // exception propagates out of the listener.
							        try {
										rainbowVideo.Runner();

							        } catch (IndexOutOfBoundsException e) {
										System.err.println("IndexOutOfBoundsException: " + e.getMessage());
							        }
							        // The process ends after a single render, whether Runner
							        // finished normally or not.
							        System.exit(0);
							}
						}
					}
				);
	}

}
