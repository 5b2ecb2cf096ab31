package com.seltero.Response;

public class viewprofilemainresponse {
    private String firstName, lastName, email, contactno, alterContact, referralCount, uniqCode;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getContactno() {
        return contactno;
    }

    public String getAlterContact() {
        return alterContact;
    }

    public String getReferralCount() {
        return referralCount;
    }

    public String getUniqCode() {
        return uniqCode;
    }
}
