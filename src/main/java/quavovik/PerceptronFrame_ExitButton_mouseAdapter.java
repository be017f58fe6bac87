/*
 * Passes each mouse press it receives on to the PerceptronFrame's ExitButton_mousePressed, with
 * the event unchanged.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_ExitButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_ExitButton_mouseAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.ExitButton_mousePressed(e);
    }

}
