// Stand-in for the mod loader: applies the mods' accessor mixins (interfaces with @Accessor/@Invoker) to the objects the stand-in game creates; other mixins are not applied.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Unlike Mixin, which changes the target class itself so that every instance implements its
 * accessor interfaces, only objects made through instantiate are of a generated subclass that
 * does; an instance created with new cannot be cast to an accessor interface.
 */
public final class AccessorMixins {
    private static final String MIXIN_DESC = "Lorg/spongepowered/asm/mixin/Mixin;";
    private static Map<String, List<String>> accessorsByTarget;
    private static final Map<Class<?>, Class<?>> MIXED = new HashMap<>();

    private AccessorMixins() {}

    /** Creates target(args), as a subclass implementing the accessor mixins that name target, if any. */
    public static synchronized <T> T instantiate(Class<T> target, Class<?>[] parameterTypes, Object... args) {
        try {
            Class<?> type = MIXED.computeIfAbsent(target, AccessorMixins::mix);
            return target.cast(type.getDeclaredConstructor(parameterTypes).newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + target.getName(), e);
        }
    }

    /** Called by the generated accessor methods: reads or writes the field, or calls the method, named. */
    public static Object access(Object self, String name, boolean invoker, Object[] args) throws ReflectiveOperationException {
        for (Class<?> c = self.getClass(); c != null; c = c.getSuperclass()) {
            if (invoker) {
                for (Method m : c.getDeclaredMethods()) {
                    // Methods are matched by name and parameter count only, and fields by name
                    // only, while Mixin matches the full descriptor and rejects a missing target
                    // when the mixin is applied; here a missing member shows only when the
                    // accessor is called.
                    if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                        m.setAccessible(true);
                        return m.invoke(self, args);
                    }
                }
                continue;
            }
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                if (args.length == 0) return f.get(self);
                f.set(self, args[0]);
                return null;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Class<?> mix(Class<?> target) {
        List<String> interfaces = accessors().getOrDefault(Type.getInternalName(target), List.of());
        if (interfaces.isEmpty()) return target;
        try {
            String name = Type.getInternalName(target) + "$$Accessors";
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
            cw.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, name, null, Type.getInternalName(target), interfaces.toArray(String[]::new));
            for (var ctor : target.getDeclaredConstructors()) {
                String desc = Type.getConstructorDescriptor(ctor);
                MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "<init>", desc, null, null);
                mv.visitCode();
                mv.visitVarInsn(Opcodes.ALOAD, 0);
                int slot = 1;
                for (Type t : Type.getArgumentTypes(desc)) {
                    mv.visitVarInsn(t.getOpcode(Opcodes.ILOAD), slot);
                    slot += t.getSize();
                }
                mv.visitMethodInsn(Opcodes.INVOKESPECIAL, Type.getInternalName(target), "<init>", desc, false);
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
            }
            for (String itf : interfaces) {
                for (Method m : Class.forName(itf.replace('/', '.'), false, target.getClassLoader()).getDeclaredMethods()) {
                    if (Modifier.isAbstract(m.getModifiers())) writeAccessor(cw, m);
                }
            }
            cw.visitEnd();
            return MethodHandles.privateLookupIn(target, MethodHandles.lookup()).defineClass(cw.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't apply accessor mixins to " + target.getName(), e);
        }
    }

    private static void writeAccessor(ClassWriter cw, Method m) {
        Accessor accessor = m.getAnnotation(Accessor.class);
        Invoker invoker = m.getAnnotation(Invoker.class);
        String value = accessor != null ? accessor.value() : invoker != null ? invoker.value() : "";
        // Any of the five prefixes is stripped for both annotations, whereas Mixin takes get, set
        // and is for accessors and call and invoke for invokers.
        String name = value.isEmpty() ? m.getName().replaceFirst("^.*\\$", "").replaceFirst("^(get|set|is|call|invoke)", "") : value;
        if (value.isEmpty() && !name.isEmpty()) name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        String desc = Type.getMethodDescriptor(m);
        MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, m.getName(), desc, null, null);
        mv.visitCode();
        mv.visitVarInsn(Opcodes.ALOAD, 0);
        mv.visitLdcInsn(name);
        mv.visitInsn(invoker != null ? Opcodes.ICONST_1 : Opcodes.ICONST_0);
        Type[] params = Type.getArgumentTypes(desc);
        mv.visitLdcInsn(params.length);
        mv.visitTypeInsn(Opcodes.ANEWARRAY, "java/lang/Object");
        int slot = 1;
        for (int i = 0; i < params.length; i++) {
            mv.visitInsn(Opcodes.DUP);
            mv.visitLdcInsn(i);
            mv.visitVarInsn(params[i].getOpcode(Opcodes.ILOAD), slot);
            box(mv, params[i]);
            mv.visitInsn(Opcodes.AASTORE);
            slot += params[i].getSize();
        }
        mv.visitMethodInsn(Opcodes.INVOKESTATIC, Type.getInternalName(AccessorMixins.class), "access",
                "(Ljava/lang/Object;Ljava/lang/String;Z[Ljava/lang/Object;)Ljava/lang/Object;", false);
        Type ret = Type.getReturnType(desc);
        if (ret.getSort() == Type.VOID) {
            mv.visitInsn(Opcodes.POP);
            mv.visitInsn(Opcodes.RETURN);
        } else if (ret.getSort() == Type.OBJECT || ret.getSort() == Type.ARRAY) {
            mv.visitTypeInsn(Opcodes.CHECKCAST, ret.getInternalName());
            mv.visitInsn(Opcodes.ARETURN);
        } else {
            String boxed = boxedName(ret);
            mv.visitTypeInsn(Opcodes.CHECKCAST, boxed);
            mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, boxed, ret.getClassName() + "Value", "()" + ret.getDescriptor(), false);
            mv.visitInsn(ret.getOpcode(Opcodes.IRETURN));
        }
        mv.visitMaxs(0, 0);
        mv.visitEnd();
    }

    private static void box(MethodVisitor mv, Type t) {
        if (t.getSort() == Type.OBJECT || t.getSort() == Type.ARRAY) return;
        String boxed = boxedName(t);
        mv.visitMethodInsn(Opcodes.INVOKESTATIC, boxed, "valueOf", "(" + t.getDescriptor() + ")L" + boxed + ";", false);
    }

    private static String boxedName(Type t) {
        return switch (t.getSort()) {
            case Type.BOOLEAN -> "java/lang/Boolean";
            case Type.CHAR -> "java/lang/Character";
            case Type.BYTE -> "java/lang/Byte";
            case Type.SHORT -> "java/lang/Short";
            case Type.INT -> "java/lang/Integer";
            case Type.FLOAT -> "java/lang/Float";
            case Type.LONG -> "java/lang/Long";
            default -> "java/lang/Double";
        };
    }

    /** Internal target name to the accessor mixin interfaces named by every mixins config of every fabric.mod.json. */
    private static Map<String, List<String>> accessors() {
        if (accessorsByTarget != null) return accessorsByTarget;
        accessorsByTarget = new HashMap<>();
        ClassLoader loader = AccessorMixins.class.getClassLoader();
        try {
            Enumeration<URL> mods = loader.getResources("fabric.mod.json");
            while (mods.hasMoreElements()) {
                JsonObject mod = read(mods.nextElement().openStream()).getAsJsonObject();
                if (!mod.has("mixins")) continue;
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    String file = config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString();
                    InputStream in = loader.getResourceAsStream(file);
                    if (in == null) continue;
                    JsonObject json = read(in).getAsJsonObject();
                    String pkg = json.get("package").getAsString().replace('.', '/');
                    // The client and server lists are both used on every side, and an environment
                    // set for a config in fabric.mod.json is ignored; Mixin applies client mixins
                    // only on the client and server mixins only on a dedicated server.
                    for (String side : new String[]{"mixins", "client", "server"}) {
                        if (!json.has(side)) continue;
                        for (JsonElement mixin : json.getAsJsonArray(side)) {
                            addIfAccessor(loader, pkg + "/" + mixin.getAsString().replace('.', '/'));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the mixins configs", e);
        }
        return accessorsByTarget;
    }

    private static void addIfAccessor(ClassLoader loader, String mixin) throws IOException {
        try (InputStream in = loader.getResourceAsStream(mixin + ".class")) {
            if (in == null) return;
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            if ((node.access & Opcodes.ACC_INTERFACE) == 0 || node.invisibleAnnotations == null) return;
            for (AnnotationNode annotation : node.invisibleAnnotations) {
                if (!MIXIN_DESC.equals(annotation.desc) || annotation.values == null) continue;
                for (int i = 0; i < annotation.values.size(); i += 2) {
                    // Only the value element is read, so targets named as strings in the targets
                    // element of @Mixin are never matched here.
                    if (!"value".equals(annotation.values.get(i))) continue;
                    for (Object target : (List<?>) annotation.values.get(i + 1)) {
                        accessorsByTarget.computeIfAbsent(((Type) target).getInternalName(), k -> new ArrayList<>()).add(mixin);
                    }
                }
            }
        }
    }

    private static JsonElement read(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
