/*
 * Passes every mouse press it receives on to IntroductoryForm.LoadButton_mousePressed, which opens
 * the training-file chooser.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class IntroductoryForm_LoadButton_mouseAdapter extends MouseAdapter 
{
    IntroductoryForm adaptee;

    IntroductoryForm_LoadButton_mouseAdapter(IntroductoryForm adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.LoadButton_mousePressed(e);
    }

}
