package app.ad.validation;

import cz.alrenex.bazos.screens.add.AddAdPresenter;

public final class FirstErrorSetter extends sd.h_2 implements rd.l_2 {
    public final sd.r_2<String> errorRef;
    
    public FirstErrorSetter(sd.r_2<String> errorRef) {
        super(1, sd.i_2.a_2.class, "setIfFirstError", "validate$setIfFirstError(Lkotlin/jvm/internal/Ref$ObjectRef;Ljava/lang/String;)V", 0);
        this.errorRef = errorRef;
    }
    
    @Override
    public Object invoke(Object p1) {
        String p1$ = (String)p1;
        sd.i_2.e(p1$, "p0");
    
        // Passes the shared errorRef, so whatever setIfFirstError stores is visible to the caller
        // holding the same reference.
        AddAdPresenter.setIfFirstError(errorRef, p1$);
        return id.i_2.a;
    }
}
