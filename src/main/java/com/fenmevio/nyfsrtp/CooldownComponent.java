/*
 * Contract for a component that stores a use time counted in server ticks.
 */
package com.fenmevio.nyfsrtp;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;

public interface CooldownComponent extends ComponentV3 {
    int getUseTime();
    void setUseTime(int useTime);
}
