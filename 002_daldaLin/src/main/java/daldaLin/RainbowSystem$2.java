/*
 * Reacts to load-state changes of a web page by reapplying the stage's full-screen setting on
 * every notification. Once the state is SUCCEEDED, it wraps the WebView in a fresh StackPane and
 * Scene, shows the stage with that scene, prepares pixel readers and writers for the supplied
 * images and runs RainbowVideo. The constructor just stores the captured stage, images, files,
 * thread and settings in final fields that changed reads. The new pane and scene go into shared
 * one-element arrays that RainbowVideo also receives. Runner executes inside the callback, and the
 * program exits once it finishes.
 */
package daldaLin;

import java.awt.Dimension;
import java.io.File;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.scene.Scene;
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

class RainbowSystem$2
  implements ChangeListener
{
  private final Stage SecondaryStage;
  private final boolean SecondaryIsFullScreened;
  /**
   * One-element shared slot: the pane that changed writes into index 0 is the one RainbowVideo
   * sees through the same array.
   */
  private final StackPane[] SecondStackPane;
  private final WebView SecondBrowser;
  /**
   * Shared slot that changed fills with a new Scene built around the pane, so RainbowVideo works
   * with that Scene.
   */
  private final Scene[] SecondScene;
  private final Image origionalBrowserImage;
  private final WritableImage secondaryBufferPicture;
  private final Image SecondaryBasisImage;
  private final Image SecondaryBackgroundBasisImage;
  private final WritableImage nextTextPicture;
  private final Screen SecondScreen;
  private final Dimension Dim;
  private final WebEngine SecondBrowserEngine;
  private final Label SecondStateLabel;
  private final File SecondFile;
  private final File SecondJavaScriptFile;
  private final File SecondXSliderFile;
  private final Thread SecondaryThread;
  private final Image SecondaryBackupWorkAroundImage;
  private final double SecondFRateDivisor;
  
  RainbowSystem$2(Stage SecondaryStage, boolean SecondaryIsFullScreened, StackPane[] SecondStackPane, WebView SecondBrowser, Scene[] SecondScene, Image origionalBrowserImage, WritableImage secondaryBufferPicture, Image SecondaryBasisImage, Image SecondaryBackgroundBasisImage, WritableImage nextTextPicture, Screen SecondScreen, Dimension Dim, WebEngine SecondBrowserEngine, Label SecondStateLabel, File SecondFile, File SecondJavaScriptFile, File SecondXSliderFile, Thread SecondaryThread, Image SecondaryBackupWorkAroundImage, double SecondFRateDivisor)
  {
    this.SecondaryStage = SecondaryStage;this.SecondaryIsFullScreened = SecondaryIsFullScreened;this.SecondStackPane = SecondStackPane;this.SecondBrowser = SecondBrowser;this.SecondScene = SecondScene;this.origionalBrowserImage = origionalBrowserImage;this.secondaryBufferPicture = secondaryBufferPicture;this.SecondaryBasisImage = SecondaryBasisImage;this.SecondaryBackgroundBasisImage = SecondaryBackgroundBasisImage;this.nextTextPicture = nextTextPicture;this.SecondScreen = SecondScreen;this.Dim = Dim;this.SecondBrowserEngine = SecondBrowserEngine;this.SecondStateLabel = SecondStateLabel;this.SecondFile = SecondFile;this.SecondJavaScriptFile = SecondJavaScriptFile;this.SecondXSliderFile = SecondXSliderFile;this.SecondaryThread = SecondaryThread;this.SecondaryBackupWorkAroundImage = SecondaryBackupWorkAroundImage;this.SecondFRateDivisor = SecondFRateDivisor;
  }
  


  /**
   * Each notification adds one more click handler and applies the full-screen flag before the
   * state check, so intermediate states also touch the stage. Only SUCCEEDED goes further; the
   * reference comparison works because enum constants are singletons.
   */
  @Override
  public void changed(ObservableValue observable, Object oldValue, Object newValue)
  {
    // Any mouse click on the stage ends the JVM with status 0, and every call adds another such
    // handler.
    this.SecondaryStage.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent e) {
        System.exit(0);
      }
    });
    System.out.println("oldValue: " + oldValue);
    System.out.println("newValue: " + newValue);
    this.SecondaryStage.setFullScreen(this.SecondaryIsFullScreened);
    // Only run the video once the page has finished loading
    if (newValue == Worker.State.SUCCEEDED)
    {
      System.out.println("Worker State:" + Worker.State.values());
      
      this.SecondaryStage.setFullScreen(this.SecondaryIsFullScreened);
      
      System.out.println("Worked Till After Here");
      

      // Replaces index 0 of the shared array, so every holder of the array drops any pane stored
      // there before.
      this.SecondStackPane[0] = new StackPane();
      



      // A JavaFX node can have only one parent, so adding the WebView here detaches it from any
      // pane it was in before.
      this.SecondStackPane[0].getChildren().add(this.SecondBrowser);
      
      this.SecondScene[0] = this.SecondStackPane[0].getScene();
      

      // The pane becomes the root of a new Scene stored in index 0, and this Scene is what
      // setScene installs below.
      this.SecondScene[0] = new Scene(this.SecondStackPane[0]);
      
      this.SecondaryStage.setFullScreen(this.SecondaryIsFullScreened);
      

      // The stage is shown before setScene, so it first appears with whatever scene it already
      // held and then switches to the new one.
      this.SecondaryStage.show();
      
      System.out.println("Worked Till After 1.5");
      

      // Same Image object as origionalBrowserImage, not a copy; RainbowVideo receives this
      // reference.
      Image secondaryCurrentBrowserImage = this.origionalBrowserImage;
      
      System.out.println("Worked Till After 1.6");
      

      // Installs the Scene from the shared slot, making the WebView-holding pane the stage's
      // content.
      this.SecondaryStage.setScene(this.SecondScene[0]);
      

      System.out.println("Worked Till After 1.7");

      System.out.println("Worked Till After 1.8");
      




      this.SecondaryStage.show();
      System.out.println("Got Stopped Up Show Command In");
      

      secondaryCurrentBrowserImage = this.origionalBrowserImage;
      
      PixelReader origionalpr = this.origionalBrowserImage.getPixelReader();
      origionalpr = this.origionalBrowserImage.getPixelReader();
      
      this.secondaryBufferPicture.getPixelWriter();
      
      ImageView origionalImageView = new ImageView();
      origionalImageView.setImage(this.SecondaryBasisImage);
      
      System.out.println("Worked Till After Here 2");


      PixelReader basispr = this.SecondaryBasisImage.getPixelReader();
      basispr = this.SecondaryBasisImage.getPixelReader();
      


      PixelReader backgroundbasispr = this.SecondaryBackgroundBasisImage.getPixelReader();
      backgroundbasispr = this.SecondaryBackgroundBasisImage.getPixelReader();
      


      // Alias of nextTextPicture. Writes through secondaryPW change the image secondaryImageView
      // displays, and all three are handed to RainbowVideo together.
      WritableImage secondaryWritableImage = this.nextTextPicture;
      

      PixelReader secondaryPR = secondaryWritableImage.getPixelReader();
      PixelWriter secondaryPW = secondaryWritableImage.getPixelWriter();
      

      ImageView secondaryImageView = new ImageView();
      secondaryImageView.setImage(secondaryWritableImage);
      

      // Passed to RainbowVideo as its scroll-frame count.
      double secondaryNumberOfScrollFrames = 9999.0D;
      
      ColorSlider secondaryColorSlider = new ColorSlider(new double[] { 0.0D, 0.0D, 0.0D });
      Diagnostics secondaryDiagnostics = new Diagnostics(this.SecondScreen.getBounds());
      

      RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] { 0.0D, 0.0D, 0.0D, 1.0D });
      RainbowPattern2D rainbowPattern2D = new RainbowPattern2D(new double[] { 0.0D, 0.0D, 0.0D, 1.0D });
      RainbowSoft2D rainbowSoft2D = new RainbowSoft2D(new double[] { 0.0D, 0.0D, 0.0D, 1.0D });
      TransparencySlider tinTransparencySlider = new TransparencySlider(new double[] { 0.0D, 0.0D, 0.0D, 1.0D });
      RainbowSoftColor colorSeperatedRainbow = new RainbowSoftColor(new double[] { 0.0D, 0.0D, 0.0D, 1.0D });
      Color tempFXColor = Color.BLACK;
      TransparencySlider crazyTransparencySlider = new TransparencySlider(new double[] { 193.0D, 0.0D, 0.0D, 1.0D });
      TransparencySlider crazyTransparencySliderCont = new TransparencySlider(new double[] { 0.0D, 0.0D, 192.0D, 1.0D });
      String typeOfDisplay = "FullDisplay";
      
      Color colorToUseForAllPixelsBias = Color.color(0.0D, 1.0D, 0.0D, 1.0D);
      

      double colorDifference = 164.0D;
      ColorTooSimilar colorTooSimilar = new ColorTooSimilar();
      

      int numberOfColorsInTheRainbow = 7;
      int x = 0;
      int y = 0;
      
      double xSlider = 0.0D;
      
      // Half the screen size, used for the half screen diagonal
      Dimension HalfedDim = new Dimension();
      // Dim.width / 2 is integer division before Math.round, so odd sizes round down: 1921 becomes
      // 960.
      HalfedDim.width = Math.round(this.Dim.width / 2);
      HalfedDim.height = Math.round(this.Dim.height / 2);
      double halfSreenDiagionalLength = 0.0D;
      
      // Pythagoras on the half dimensions; for 1920x1080, sqrt(960^2 + 540^2) = sqrt(1213200) ≈
      // 1101.45.
      halfSreenDiagionalLength = Math.pow(Math.pow(HalfedDim.getWidth(), 2.0D) + Math.pow(HalfedDim.getHeight(), 2.0D), 0.5D);
      // π times the half diagonal equals half the circumference of a circle with that radius,
      // about 3460.3 for 1920x1080. It is passed right after a start value of 0.
      double fullAngle = 3.141592653589793D * halfSreenDiagionalLength;
      
      // No output channel is opened here, so RainbowVideo receives null.
      SeekableByteChannel SecondaryVideoOut = null;
      


      // Uses the RainbowVideo constructor that takes no root Parent, unlike RainbowSystem$1, while
      // passing the same shared arrays, images and settings objects.
      RainbowVideo rainbowVideo = new RainbowVideo(this.SecondaryStage, this.SecondaryBasisImage, this.SecondaryBackgroundBasisImage, this.SecondBrowserEngine, this.SecondBrowser, this.SecondStackPane, this.SecondScene, this.SecondScreen, this.SecondStateLabel, this.SecondFile, this.SecondJavaScriptFile, this.SecondXSliderFile, this.SecondaryThread, this.SecondaryIsFullScreened, this.SecondaryBackupWorkAroundImage, this.SecondFRateDivisor, 0.0D, fullAngle, SecondaryVideoOut, secondaryWritableImage, secondaryPW, secondaryImageView, secondaryCurrentBrowserImage, this.secondaryBufferPicture, secondaryNumberOfScrollFrames);
      





      // Runner runs synchronously on the listener's thread. Only IndexOutOfBoundsException is
      // caught and logged; other exceptions escape changed and skip the exit.
      try
      {
        rainbowVideo.Runner();
      }
      catch (IndexOutOfBoundsException e) {
        System.err.println("IndexOutOfBoundsException: " + e.getMessage());
      }
      // Reached after Runner returns or after the logged index error, ending the JVM with status 0
      // in both cases.
      System.exit(0);
    }
  }
}
