/*
 * Mouse-click handler that ends the whole JVM with status 0 on any click it receives.
 */
package daldaLin;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

class RainbowSystem$1$1
  implements EventHandler<MouseEvent>
{
  final RainbowSystem$1 listener;

  RainbowSystem$1$1(RainbowSystem$1 listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void handle(MouseEvent e)
  {
    System.exit(0);
  }
}
