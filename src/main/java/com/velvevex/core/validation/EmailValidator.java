/*
 * Checks email text in two ways. validate applies loose format rules, writes each outcome into
 * instance flags and then combines them, so an instance carries state between calls.
 * strongValidation is a standalone static check built on the two public character patterns. Empty
 * text passes validate, but strongValidation rejects anything under seven characters.
 */
package com.velvevex.core.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class EmailValidator<E> extends Validator<String, E> {

    public static Pattern allowedDomainNameCharacters;
    public static Pattern allowedUserNameCharacters;
    /**
     * Domain rule: the first character is anything but a hyphen, then letters, digits or hyphens,
     * optional dotted labels, and a final label of two or more letters. "mail.example.com"
     * matches, "example.c" does not.
     */
    private static String allowedEmailDomain = "^[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Matches any character that is not a letter, digit or whitespace. It is applied only to the
     * first and last characters.
     */
    private static Pattern noSpecialChars = Pattern.compile("[^a-zA-Z0-9\\s]");

    private Boolean isEmailDomainValid;
    private Boolean isFirstLastCharValid;
    private Boolean checkDoubleQuotes;
    private Boolean checkConsecutivePeriods;

    static {
        allowedDomainNameCharacters = Pattern.compile("[\\w.\\-]+");
        allowedUserNameCharacters = Pattern.compile("[\\w.\\-!$%&'*+/=?\\^`{\\}|~]+");
    }

    public EmailValidator(E error) {
        super(error);

        this.isEmailDomainValid = true;
        this.isFirstLastCharValid = true;
        this.checkDoubleQuotes = true;
        this.checkConsecutivePeriods = true;
    }

    @Override
    public E validate(@Nullable String value) {

        if(value.length() > 0){

            this.checkDoubleQuotes = !value.contains("\"");
            this.checkConsecutivePeriods = !value.contains("..");
            String firstLastChar = value.charAt(0) + "" + value.charAt(value.length() - 1);
            Matcher isSpecialChar = noSpecialChars.matcher(firstLastChar);

            if(isSpecialChar.find()){
                this.isFirstLastCharValid =  false;
            }else{
                this.isFirstLastCharValid =  true;
            }

            int index = value.indexOf("@");
            boolean validDomainPresent = value.length() - index > 1;
            // split drops trailing empty strings, so "a@" gives one part and fails below, while
            // "a@@b" gives three parts.
            String[] split = value.split("@");

            if(split.length != 2){
                return this.error;
            }

            if( value.indexOf("@") > 0 && validDomainPresent){
                String domain = split[1];
                this.isEmailDomainValid = Pattern.matches(allowedEmailDomain, domain);
                // The domain must match the pattern and start with a letter or digit.
                this.isEmailDomainValid = this.isEmailDomainValid && Character.isLetterOrDigit(domain.charAt(0));
            }else{
                this.isEmailDomainValid = true;
            }

            if(this.isFirstLastCharValid && this.isEmailDomainValid && this.checkConsecutivePeriods && this.checkDoubleQuotes){
                return null;
            }else{
                return this.error;
            }
        }else{
            //Return no errors on empty field.
            return null;
        }
    }

    public static boolean strongValidation(String email){
        // handle small emails
        if (email.length() < 7) {
            return false;
        }

        // fail emails that don't have @
        if (!email.contains("@")){
            return false;
        }

        // fail emails more than one @
        String[] tokens = email.split("@");
        if (tokens.length != 2) {
            return false;
        }

        String name = tokens[0];
        String domain = tokens[1];

        // fail if domain parts have nothing between .
        String[] domainTokens = domain.split("\\.");
        for(int i=0; i<domainTokens.length; i++){
            if(domainTokens[i].length() == 0){
                return false;
            }
        }

        // regex matching
        return  allowedUserNameCharacters.matcher(name).matches() &&
                allowedDomainNameCharacters.matcher(domain).matches() &&
                domainTokens.length > 1;

    }
}
