package daldaLin;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class RainbowMainBody extends Application {

	//========================================Rainbow===Setup=======================================//

	RainbowSetup rainbowSetup = new RainbowSetup();

	//========================================Rainbow===Start=======================================//

	@Override
	public void start(final Stage stage) throws Exception, IOException, FileNotFoundException {
		String fxmlNodesFilePath= RainbowMainBody.class.getResource("View3D.fxml").toString();
		// The string must be an absolute URI, otherwise toURL throws.
		URL fxmlUrl= URI.create(fxmlNodesFilePath).toURL();
		FXMLLoader zeroLoader= new FXMLLoader(fxmlUrl);
		System.out.println("zeroLoader URL: "+zeroLoader.getLocation());

		// A missing or invalid FXML file throws here, before the stage is styled.
		final Parent zeroRoot= zeroLoader.load();

		System.out.println("zeroRoot: "+zeroRoot);
		//Remove window frame dressing
		stage.initStyle(StageStyle.UNDECORATED);
		
		try {
			// Blocks the JavaFX application thread for 400 ms before setup is queued; an interrupt
			// becomes an Error thrown out of start.
			Thread.sleep(400); //.4s delay
		} catch (InterruptedException exc) {

			throw new Error("Unexpected interruption", exc);
		}
		
		// Deferred so setup runs after start returns; exceptions thrown here never reach launch or
		// the catch in main.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				//Any mouse click on the stage shuts the application down
				stage.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() {
					@Override
					public void handle(MouseEvent mouseEvent) {
						// Clicks bubbling up from any node end the JVM at once with status 0.
						System.exit(0);
					}//end handle mouse click method
				});//end mouse click event handler

				try {
					rainbowSetup.Setup(stage, zeroRoot);		
				}//end try setup
				catch(IOException main_io_exc) {
					main_io_exc.printStackTrace();
				} //end catch setup io exception
				catch(Exception main_exc) {

					// A failure with no cause is printed only as one line, without a stack trace.
					if(main_exc.getCause() != null) {
						if(main_exc.getCause().getClass().equals(AssertionError.class)) {

							main_exc.getCause().printStackTrace();
						}
						else {
							main_exc.getCause().printStackTrace();
							System.out.println("startException: "+main_exc);

						}//end else log

						main_exc.getCause().getClass();
					}//end if mainException.getCause != null
					else {

						System.out.println("nullExcpetion: "+main_exc);
					}//end else nullExcpetion
				} //End catch startException
			}//End of run   
		});//End runLater
	}//End start Application

	public static void main(String[] args) throws Exception, IOException, FileNotFoundException {
		try {
			launch(args);
		}//end try launch
		catch(Exception mainException) {

			if(mainException.getCause() == null) {
				mainException.printStackTrace();
			}//end if no cause
			else if(mainException.getCause().getClass().equals(AssertionError.class)) {
				mainException.getCause().printStackTrace();
			}//end if assertion error
			else {
				mainException.getCause().printStackTrace();
				System.out.println("mainException: "+mainException);

			}//end else log
		}//end catch mainException
	}//end main
}//end rainbow main class
