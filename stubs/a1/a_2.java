package a1;

/**
 * Plain stand-in for the Google Mobile Ads full-screen content callback, as the files name it:
 * h dismissed, j failed to show, m shown; g and k unused. All empty by default.
 */
public abstract class a_2 {
    public void g() {
    }

    public void h() {
    }

    public void j(u3.a_2 adError) {
    }

    public void k() {
    }

    public void m() {
    }
}
