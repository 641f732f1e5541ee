package app.flashlight.support;

import com.zalnelia.discolightledflashlight.Earth_Splash;

/**
 * Only h() and j() act. Both clear adHandler and open the second screen, so either exit leaves the
 * splash.
 */
public final class FullScreenAdCallback extends a1.a_2 {
    public final AdLoadCallback owner;

    public FullScreenAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        Earth_Splash splash = owner.splash;
        splash.adHandler = null;
        Earth_Splash.openSecondActivity(splash);
    }

    @Override
    public final void j(u3.a_2 adError) {
        Earth_Splash splash = owner.splash;
        splash.adHandler = null;
        Earth_Splash.openSecondActivity(splash);
    }

    @Override
    public final void k() {
    }

    @Override
    public final void m() {
    }
}
