/*
 * Forwards every mouse press it receives to the TestRecall it was built with, by calling that
 * window's ReturnButton_mousePressed with the same event.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TestRecall_ReturnButton_mouseAdapter extends MouseAdapter 
{
    TestRecall adaptee;

    TestRecall_ReturnButton_mouseAdapter(TestRecall adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.ReturnButton_mousePressed(e);
    }

}
