/*
 * Passes each key press it receives on to the PerceptronFrame's ExitButton_keyPressed, with the
 * event unchanged.
 */
package quavovik;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PerceptronFrame_ExitButton_keyAdapter extends KeyAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_ExitButton_keyAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void keyPressed(KeyEvent e) 
    {
        adaptee.ExitButton_keyPressed(e);
    }

}
