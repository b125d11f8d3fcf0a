package app.checkout;

import t0.W3_2;

import t0.b2_2;

/**
 * All kinds, 0 to 10 and any other value, run identical code. Each either draws scaffoldState
 * through b2_2.k with 6, or calls O() when the low bits of changed equal 2 and B() returns true.
 */
public final class ScaffoldContent implements h5.e_2 {
    public final int kind;
    public final W3_2 scaffoldState;

    public ScaffoldContent(W3_2 scaffoldState, int kind) {
        this.kind = kind;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind only selects between identical branches. Editing one branch alone makes that single
        // kind behave differently from the rest.
        switch (this.kind) {
            case 0:
                x0.p_2 composer = (x0.p_2) composerArg;
                // Changed values 2 and 6 both have low bits 2 (6 & 3 = 2). Values 0, 1 and 3
                // always take the drawing branch.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The two nulls and 6 are fixed for every kind, so scaffoldState is the only
                    // per-instance input.
                    b2_2.k(this.scaffoldState, null, null, composer, 6);
                }
                return U4.z_2.a;
            case 1:
                x0.p_2 composer2 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer2, 6);
                }
                return U4.z_2.a;
            case 2:
                x0.p_2 composer3 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer3, 6);
                }
                return U4.z_2.a;
            case 3:
                x0.p_2 composer4 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer4, 6);
                }
                return U4.z_2.a;
            case 4:
                x0.p_2 composer5 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer5, 6);
                }
                return U4.z_2.a;
            case 5:
                x0.p_2 composer6 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.B()) {
                    composer6.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer6, 6);
                }
                return U4.z_2.a;
            case 6:
                x0.p_2 composer7 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.B()) {
                    composer7.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer7, 6);
                }
                return U4.z_2.a;
            case 7:
                x0.p_2 composer8 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.B()) {
                    composer8.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer8, 6);
                }
                return U4.z_2.a;
            case 8:
                x0.p_2 composer9 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.B()) {
                    composer9.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer9, 6);
                }
                return U4.z_2.a;
            case 9:
                x0.p_2 composer10 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.B()) {
                    composer10.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer10, 6);
                }
                return U4.z_2.a;
            // Kinds above 9 and negative kinds land here and behave exactly like the numbered
            // ones.
            default:
                x0.p_2 composer11 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.B()) {
                    composer11.O();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer11, 6);
                }
                return U4.z_2.a;
        }
    }
}
