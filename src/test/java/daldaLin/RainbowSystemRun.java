package daldaLin;

import java.io.File;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * Hands a stage, white basis images and a page with a black block to RainbowSystem.System as
 * RainbowSetup does, with the frame count and the output file of its arguments. System ends the
 * JVM, so StartTest runs this in a process of its own.
 */
public class RainbowSystemRun {

	static Image Filled(Color Fill, int BlockSize) {
		WritableImage image = new WritableImage(64, 36);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 36; y++) {
				image.getPixelWriter().setColor(x, y, x < BlockSize && y < BlockSize ? Color.BLACK : Fill);
			}
		}
		return image;
	}

	public static void main(String[] Args) {
		Platform.startup(() -> {
			try {
				Stage stage = new Stage(StageStyle.UNDECORATED);
				Parent root = FXMLLoader.load(RainbowMainBody.class.getResource("View3D.fxml"));
				Scene scene = new Scene(root);
				stage.setFullScreen(true);
				stage.show();
				Image white = Filled(Color.WHITE, 0);
				Image[] basisImages = {white, white, white, white};
				new RainbowSystem().System(stage, basisImages, basisImages, new StackPane(), new StackPane(), new StackPane(), scene, Screen.getPrimary(), Double.parseDouble(Args[0]), 25, 3, new Label(), new File(Args[1]), stage.isFullScreen(), Filled(Color.WHITE, 8), root);
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(1);
			}
		});
	}
}
