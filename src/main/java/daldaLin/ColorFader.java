/*
 * Paints a horizontal two-color gradient over a 1152 by 400 canvas and briefly shows it in a
 * window of its own, and wraps out-of-range color and opacity values back into range. The stage,
 * scene and canvas are fields reused by every call, so repeated calls repaint and reshow one
 * window. fxColor is only stored and returned.
 */
package daldaLin;

import javafx.animation.PauseTransition;
import javafx.geometry.Rectangle2D;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.SnapshotParameters;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.Stage;
import javafx.util.Duration;

public final class ColorFader {
	public Color fxColor = Color.BLACK;
	
	public double colorBeingChecked = 0;
	public double opacityBeingChecked = 1;
	/**
	 * JavaFX requires a Stage to be built on the JavaFX Application Thread, so a ColorFader can
	 * only be constructed there.
	 */
	Stage pixelStage = new Stage();
	Group pixelRoot = new Group();
	SnapshotParameters pixelSnapshotParameters = new SnapshotParameters();
	Rectangle2D pixelRectangle2D = new Rectangle2D(0, 0, 1152, 400);
	WritableImage bufferPicture = new WritableImage(1152, 400);
	Canvas pixelCanvas = new Canvas(1152, 400);
	GraphicsContext graphicsContext = pixelCanvas.getGraphicsContext2D();

	StackPane pixelPane = new StackPane();

	ImageView pixelImageView = new ImageView();
	Image pixelImage;


	
	public ColorFader() {
		this.fxColor = Color.rgb(0, 0, 0, 1);
	}
	
	public ColorFader(Color FXColor) {
		this.fxColor = FXColor;
	}
	
	// Shows a gradient from ColorBefore to ColorAfter in a separate stage for a short moment
	public Object ColorFaderFunction(double ColorInterval, double Loc ,Color ColorBefore, Color ColorAfter) {
		pixelSnapshotParameters.setFill(Color.TRANSPARENT);
		pixelSnapshotParameters.setViewport(pixelRectangle2D);
		// Proportional stops from x 0 to 1 stretch the gradient across the stroked line,
		// ColorBefore at its left edge and ColorAfter at its right.
		LinearGradient pixelVaryation = new LinearGradient(0,0,1,0,true, CycleMethod.REPEAT, new Stop(0, ColorBefore), new Stop(1, ColorAfter));
		// A 400-wide stroke centred on y 200 covers the canvas from top to bottom, so each call
		// paints over the previous image.
		graphicsContext.setLineWidth(400);
		graphicsContext.setStroke(pixelVaryation);
		graphicsContext.strokeLine(0, 200, 1152, 200);
		
		// setAll keeps the canvas the group's only child across repeated calls.
		pixelRoot.getChildren().setAll(pixelCanvas);
		
		// A later call shows the scene that the first call made around pixelRoot again.
		Scene pixelScene = (pixelRoot.getScene() == null) ? new Scene(pixelRoot) : pixelRoot.getScene();
		
		pixelStage.setScene(pixelScene);
		
		pixelImageView.setImage(pixelImage);
		
		pixelPane.getChildren().setAll(pixelImageView);
		
		pixelStage.show();
		// The stage is hidden 200 ms later by the FX thread, which stays free to draw it meanwhile.
		PauseTransition pixelPause = new PauseTransition(Duration.millis(200));
		pixelPause.setOnFinished(e -> pixelStage.hide());
		pixelPause.play();
		
		// The returned value is the stored fxColor, which this method never changes.
		return fxColor;
	}
		
	// Wraps a color value back into the range 0 to 255
	public double ColorValueFitter(double ColorToBeChecked) {
		// Steps of 4080 shorten the loops for large values before the 255 steps finish; wrapping
		// by 255, not 256, maps 256 to 1, -1 to 254 and 510 to 255. Rounding comes last, so 255.4
		// wraps to 0.4 and returns 0.
		this.colorBeingChecked = ColorToBeChecked;
		while (this.colorBeingChecked < -255 * 16) {
			this.colorBeingChecked = this.colorBeingChecked + 255 * 16;
		}
		while (this.colorBeingChecked < 0) {
			this.colorBeingChecked = this.colorBeingChecked + 255; 
		}
		while (this.colorBeingChecked > 255 * 16) {
			this.colorBeingChecked = this.colorBeingChecked - 255 * 16;
		}
		while (this.colorBeingChecked > 255) {
			this.colorBeingChecked = this.colorBeingChecked - 255;
		}
		return Math.round(this.colorBeingChecked);
	}
	
	// Wraps an opacity value back into the range 0 to 1
	public double OpacityValueFitter(double OpacityToBeChecked) {
		// Wraps by whole units without rounding: 1.25 becomes 0.25, -0.25 becomes 0.75, any whole
		// number above 0 becomes 1 and 0 stays 0.
		this.opacityBeingChecked = OpacityToBeChecked;
		while (this.opacityBeingChecked < -1 * 16) {
			this.opacityBeingChecked = this.opacityBeingChecked + 1 * 16;
		}
		while (this.opacityBeingChecked < 0) {
			this.opacityBeingChecked = this.opacityBeingChecked + 1; 
		}
		while (this.opacityBeingChecked > 1) {
			this.opacityBeingChecked = this.opacityBeingChecked - 1;
		}
		while (this.opacityBeingChecked > 1 * 16) {
			this.opacityBeingChecked = this.opacityBeingChecked - 1 * 16;
		}
		return this.opacityBeingChecked;
		
	}
	
	public void set(Color FXColor) {
		this.fxColor = FXColor;
	}
	
	public Object getFXColor() {
		return this.fxColor;        
	}
}
