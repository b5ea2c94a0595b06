// Stand-in for Cardinal Components' CopyableComponent.
package dev.onyxstudios.cca.api.v3.component;

public interface CopyableComponent<C> extends ComponentV3 {

    void copyFrom(C other);
}
