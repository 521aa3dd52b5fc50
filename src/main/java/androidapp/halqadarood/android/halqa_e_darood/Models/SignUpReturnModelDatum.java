/*
 * Holds the user's id and contact details as strings behind getters only, with no setters, so a
 * changed profile arrives as a whole new object. AccountTest checks that the phone and first
 * address saved on the profile screen come back through getPhone and getHAddress1.
 */
package androidapp.halqadarood.android.halqa_e_darood.Models;

/**
 * The signed-in user, as the server returns it and SettingsPrefrences stores it.
 */
public class SignUpReturnModelDatum {

    private String id;
    private String email;
    private String phone;
    private String profession;
    private String department;
    private String h_address1;
    private String h_address2;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfession() {
        return profession;
    }

    public String getDepartment() {
        return department;
    }

    public String getHAddress1() {
        return h_address1;
    }

    public String getHAddress2() {
        return h_address2;
    }
}
