/*
 * Passes every mouse press on the button it listens to on to
 * IntroductoryForm.ExitButton_mousePressed, which ends the program.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class IntroductoryForm_ExitButton_mouseAdapter extends MouseAdapter 
{
    IntroductoryForm adaptee;

    IntroductoryForm_ExitButton_mouseAdapter(IntroductoryForm adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.ExitButton_mousePressed(e);
    }

}
