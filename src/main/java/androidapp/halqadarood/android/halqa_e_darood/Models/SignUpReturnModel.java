package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * The answer of sign-up, login and profile update; join_or_leave_event reads only its message.
 */
public class SignUpReturnModel {

    private String message;
    private SignUpReturnModelDatum data;

    public String getMessage() {
        return message;
    }

    public SignUpReturnModelDatum getData() {
        return data;
    }
}
