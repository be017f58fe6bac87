/*
 * Passes each action event, such as choosing the menu item, on to the PerceptronFrame's
 * jMenuHelpAbout_actionPerformed, with the event unchanged.
 */
package quavovik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerceptronFrame_jMenuHelpAbout_ActionAdapter implements ActionListener 
{
    PerceptronFrame adaptee;

    PerceptronFrame_jMenuHelpAbout_ActionAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) 
    {
        adaptee.jMenuHelpAbout_actionPerformed(e);
    }

}
