/*
 * Forwards every mouse press it receives to the WeightParameters window it was built with, by
 * calling that window's OkButton_mousePressed with the same event.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WeightParameters_OkButton_mouseAdapter extends MouseAdapter 
{
    WeightParameters adaptee;

    WeightParameters_OkButton_mouseAdapter(WeightParameters adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.OkButton_mousePressed(e);
    }

}
