/*
 * Hides every node with the scroll-bar style class inside the given WebView each time the observed
 * child list changes, searching the whole subtree so newly created bars are caught.
 */
package daldaLin;

import java.util.Set;

import javafx.collections.ListChangeListener;
import javafx.scene.Node;
import javafx.scene.web.WebView;

class ScrollBarHider implements ListChangeListener<Node> {

    final StateChangeListener stateListener;
    private final WebView browser;

    ScrollBarHider(StateChangeListener stateListener, WebView browser) {
        this.stateListener = stateListener;
        this.browser = browser;
    }

    public void onChanged(ListChangeListener.Change<? extends Node> change) {
        Set<Node> scrollBars = browser.lookupAll(".scroll-bar");
        for (Node scroll : scrollBars) {
            scroll.setVisible(false);
        }
    }
}
