/*
 * Forwards every mouse press it receives to the TestRecall it was built with, by calling that
 * window's ProbeButton_mousePressed with the same event.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TestRecall_ProbeButton_mouseAdapter extends MouseAdapter 
{
    TestRecall adaptee;

    TestRecall_ProbeButton_mouseAdapter(TestRecall adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.ProbeButton_mousePressed(e);
    }

}
