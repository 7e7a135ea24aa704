/*
 * Cell states read from board files: '0' is EMPTY, '1' is FULL and '#' is FORBIDDEN.
 */
package talveRel;

public enum Case {EMPTY,FULL,FORBIDDEN}
