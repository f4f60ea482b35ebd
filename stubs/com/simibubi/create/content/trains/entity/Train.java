// Stand-in for Create's Train
package com.simibubi.create.content.trains.entity;

import java.util.ArrayList;

public class Train {
    public final ArrayList<Object> carriages = new ArrayList<>();
}
