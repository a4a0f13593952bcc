/*
 * Kinds of message.
 */
package jalsarex.model.msg;

/**
 * Message type.
 */
public enum MsgType
{
	INFO
}
